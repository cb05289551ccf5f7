/*
 * Lists latest currency rates with a favourite toggle backed by CurrencyDatabase, plus the same
 * case-insensitive name search. Binding a row asks the DAO whether that currency name is saved. If
 * it is, binding writes the shown rate into the stored row and draws the favourite icon. Tapping
 * the icon deletes or inserts the row, flips the icon and rebinds every row. Stored rows use the
 * first two letters of the name as their flag, so "EUR" is stored with "EU".
 */
package com.teldavex.converter.currencyexchange.Adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavex.converter.currencyexchange.CurrencyModels.CurrencyModel;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabase;
import com.teldavex.converter.currencyexchange.DatabaseClasses.CurrencyDatabaseModel;
import com.teldavex.converter.currencyexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

@Keep
public class LatestCurrencyAdapter extends RecyclerView.Adapter<LatestCurrencyAdapter.ViewHolder> {
    ArrayList<CurrencyModel> arrayList, filteredList;
    CurrencyDatabase currencyDatabase;
    Context context;
    public LatestCurrencyAdapter(Context context, ArrayList<CurrencyModel> arrayList, CurrencyDatabase currencyDatabase) {
        this.context = context;
        this.arrayList = arrayList;
        // Filled once; rows added to the source later show only after filter runs.
        filteredList = new ArrayList<>(arrayList);
        this.currencyDatabase = currencyDatabase;
        this.notifyDataSetChanged();
    }

    public void filter(String text) {
        filteredList.clear();
        if (text.isEmpty()) {
            filteredList.addAll(arrayList);
        } else {
            for (CurrencyModel item : arrayList) {
                // Case-insensitive substring match, so "gb" matches "GBP".
                if (item.getCurrencyName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
        }
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return filteredList.size();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The click listener below captures this model. A new listener is set on every bind, so a
        // recycled holder always acts on the row it currently shows.
        CurrencyModel currencyModel = filteredList.get(position);
        if(currencyDatabase.currencyDao().isRowIsExist(currencyModel.getCurrencyName())){
            CurrencyDatabaseModel updatedModel = new CurrencyDatabaseModel();
            updatedModel.currencyName = currencyModel.getCurrencyName();
            updatedModel.currencyPrice = currencyModel.getCurrencyRate();
            updatedModel.currencyFlag = currencyModel.getCurrencyName().substring(0, 2);
            // Each bind of a saved currency refreshes its stored price with the rate on screen.
            currencyDatabase.currencyDao().updateRingtone(updatedModel);
            holder.fav.setImageResource(R.drawable.favorite);
        }else{
            holder.fav.setImageResource(R.drawable.un_favorite);
        }

        holder.currencyName.setText(filteredList.get(position).getCurrencyName());
        holder.currencyRate.setText(filteredList.get(position).getCurrencyRate());
        holder.imageView.setImageResource(filteredList.get(position).getFlag());
        holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CurrencyDatabaseModel currencyDatabaseModel = new CurrencyDatabaseModel();
                currencyDatabaseModel.currencyName = currencyModel.getCurrencyName();
                currencyDatabaseModel.currencyPrice = currencyModel.getCurrencyRate();
                currencyDatabaseModel.currencyFlag = currencyModel.getCurrencyName().substring(0, 2);
                // Saved state is checked again at tap time instead of reusing the result from
                // binding, so the toggle follows the database.
                if(currencyDatabase.currencyDao().isRowIsExist(currencyModel.getCurrencyName())){
                    Toast.makeText(context, "Deleted successfully", Toast.LENGTH_SHORT).show();
                    currencyDatabase.currencyDao().delete(currencyModel.getCurrencyName());
                    holder.fav.setImageResource(R.drawable.un_favorite);
                }else{
                    Toast.makeText(context, "Added successfully", Toast.LENGTH_SHORT).show();
                    currencyDatabase.currencyDao().insertCurrency(currencyDatabaseModel);
                    holder.fav.setImageResource(R.drawable.favorite);
                }
                // Rebinding all rows re-runs the DAO check and icon choice for each visible row.
                notifyDataSetChanged();
            }
        });
        Log.e("get", arrayList.get(position).getCurrencyName().substring(0, 2)+"   "+arrayList.get(position).getCurrencyName());
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Uses the database item layout, which adds the fav icon that ViewHolder looks up.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.database_item_view, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        TextView currencyName, currencyRate;
        ImageView fav;
        CircleImageView imageView;
        public ViewHolder(@androidx.annotation.NonNull View itemView) {
            super(itemView);
            fav = itemView.findViewById(R.id.fav);
            imageView = itemView.findViewById(R.id.countryFlag);
            currencyName = itemView.findViewById(R.id.currenctName);
            currencyRate = itemView.findViewById(R.id.currencyRate);
        }
    }
}
