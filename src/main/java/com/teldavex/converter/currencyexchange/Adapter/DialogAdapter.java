/*
 * Lists currencies for a picker dialog with the same case-insensitive name search as the other
 * adapters. A tap on a row's card reports that row's adapter position to the InterfaceDialog
 * passed in. Positions index the filtered copy, which getItem also reads, so the receiver can
 * resolve a tap while a search is active. The source list is held by reference, and rows added to
 * it appear only after filter is called.
 */
package com.teldavex.converter.currencyexchange.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.AppUtils.InterfaceDialog;
import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

@Keep
public class DialogAdapter extends RecyclerView.Adapter<DialogAdapter.ViewHolder> {
    ArrayList<CurrencyModel> arrayList, filteredList;
    InterfaceDialog interfaceDialog;
    public DialogAdapter(ArrayList<CurrencyModel> arrayList, InterfaceDialog interfaceDialog) {
        this.arrayList = arrayList;
        // Filled once from the source; later changes to the source show only after filter runs.
        filteredList = new ArrayList<>(arrayList);
        this.interfaceDialog = interfaceDialog;
        this.notifyDataSetChanged();
    }

    public void filter(String text) {
        filteredList.clear();
        if (text.isEmpty()) {
            filteredList.addAll(arrayList);
        } else {
            for (CurrencyModel item : arrayList) {
                // Both sides are lowercased, so "eu" matches "EUR".
                if (item.getCurrencyName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        this.notifyDataSetChanged();
    }
    // The row at an adapter position, as the click reports it.
    public CurrencyModel getItem(int position) {
        return filteredList.get(position);
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, int position) {
        holder.currencyName.setText(filteredList.get(position).getCurrencyName());
        holder.currencyRate.setText(filteredList.get(position).getCurrencyRate());
        holder.imageView.setImageResource(filteredList.get(position).getFlag());
        // The position is read when the tap happens, not when the row is bound, so it reflects
        // later moves. It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.cardView.setOnClickListener(onClick -> interfaceDialog.onClick(holder.getAdapterPosition()));
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView currencyName, currencyRate;
        CircleImageView imageView;
        CardView cardView;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.cardView);
            imageView = itemView.findViewById(R.id.countryFlag);
            currencyName = itemView.findViewById(R.id.currenctName);
            currencyRate = itemView.findViewById(R.id.currencyRate);
        }
    }
}
