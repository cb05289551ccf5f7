/*
 * Shows currency rows (name, rate, flag) in a RecyclerView with a case-insensitive substring
 * search. The adapter keeps the caller's list by reference as its source and displays a separate
 * filtered copy. filter rebuilds that copy from the source, so rows added to the source later
 * appear only after filter is called.
 */
package com.teldavex.converter.currencyexchange.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

@Keep
public class CurrencyAdapter extends RecyclerView.Adapter<CurrencyAdapter.ViewHolder> {
    ArrayList<CurrencyModel> arrayList;
    ArrayList<CurrencyModel> filteredList;
    public CurrencyAdapter(ArrayList<CurrencyModel> arrayList) {
        this.arrayList = arrayList;
        // The copy is taken now, so a list that is empty at this point shows nothing until filter
        // runs.
        filteredList = new ArrayList<>(arrayList);
        this.notifyDataSetChanged();
    }

    public void filter(String text) {
        filteredList.clear();
        // An empty query restores every source row in source order.
        if (text.isEmpty()) {
            filteredList.addAll(arrayList);
        } else {
            for (CurrencyModel item : arrayList) {
                // Both sides are lowercased, so the query "sd" matches "USD".
                if (item.getCurrencyName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The count comes from the filtered copy, so every position passed to onBindViewHolder
        // indexes filteredList.
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        holder.currencyName.setText(filteredList.get(position).getCurrencyName());
        holder.currencyRate.setText(filteredList.get(position).getCurrencyRate());
        holder.imageView.setImageResource(filteredList.get(position).getFlag());
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView currencyName, currencyRate;
        CircleImageView imageView;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.countryFlag);
            currencyName = itemView.findViewById(R.id.currenctName);
            currencyRate = itemView.findViewById(R.id.currencyRate);
        }
    }
}
