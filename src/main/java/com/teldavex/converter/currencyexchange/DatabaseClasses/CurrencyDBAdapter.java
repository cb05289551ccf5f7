/*
 * Binds saved currency rows to a RecyclerView list showing flag, name, price and a favourite icon,
 * and offers a case-insensitive name search. It keeps two lists: the full source list and a
 * filtered copy that binding, item count and click positions all read. filter rebuilds the copy
 * from the source, and setList swaps the source; both then redraw the whole list. Taps on the icon
 * go to the InterfaceDialog callback with the row's position, and any database change is left to
 * the caller.
 */
package com.teldavex.converter.currencyexchange.DatabaseClasses;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blongho.country_data.World;
import com.teldavex.converter.currencyexchange.AppUtils.InterfaceDialog;
import com.teldavex.converter.currencyexchange.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Keep
public class CurrencyDBAdapter extends RecyclerView.Adapter<CurrencyDBAdapter.ViewHolder> {

    List<CurrencyDatabaseModel> arrayList;
    /**
     * Rows currently shown; every adapter position indexes this list, not arrayList.
     */
    List<CurrencyDatabaseModel> filterList;
    Context context;
    CurrencyDatabase currencyDatabase;
    InterfaceDialog interfaceDialog;

    public CurrencyDBAdapter(Context context, List<CurrencyDatabaseModel> arrayList,
                             CurrencyDatabase currencyDatabase,
                             InterfaceDialog interfaceDialog) {

        this.context = context;
        this.arrayList = arrayList;
        // A copy, so clearing and refilling the filtered rows never alters the caller's list held
        // in arrayList.
        this.filterList = new ArrayList<>(arrayList);
        // Must run before World.getFlagOf in onBindViewHolder can resolve a flag image.
        World.init(context);
        this.currencyDatabase = currencyDatabase;
        this.interfaceDialog = interfaceDialog;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        CircleImageView imageView;
        TextView currencyName;
        TextView currencyRate;
        ImageView fav;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            fav = itemView.findViewById(R.id.fav);
            imageView = itemView.findViewById(R.id.countryFlag);
            currencyName = itemView.findViewById(R.id.currenctName);
            currencyRate = itemView.findViewById(R.id.currencyRate);

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.database_item_view, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        CurrencyDatabaseModel databaseModel = filterList.get(position);

        holder.currencyName.setText(databaseModel.currencyName);
        holder.currencyRate.setText(databaseModel.currencyPrice);
        holder.imageView.setImageResource(World.getFlagOf(databaseModel.currencyFlag));

        holder.fav.setImageResource(R.drawable.favorite);

        holder.fav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the holder's position at click time rather than the bound one, since rows
                // may move after binding; the index refers to filterList.
                interfaceDialog.onClick(holder.getAdapterPosition());

            }
        });

    }


    public void filter(String text) {
        filterList.clear();
        // Empty text restores every row; text must be non-null, and each currencyName must be
        // non-null for the lowercase match below.
        if (text.isEmpty()) {
            filterList.addAll(arrayList);
            notifyDataSetChanged();
            return;

        }
        for (CurrencyDatabaseModel model : arrayList) {

            // Case-insensitive substring match: "EUR" keeps a row named "Euro" because both sides
            // are lowercased first.
            if (model.currencyName.toLowerCase().contains(text.toLowerCase())) {
                filterList.add(model);
            }
        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return filterList.size();
    }

    /**
     * Replaces the source by reference and resets the filtered copy to all rows, so any active
     * search text is dropped until filter runs again.
     */
    public void setList(List<CurrencyDatabaseModel> typeFaceModelList) {
        this.arrayList = typeFaceModelList;
        filterList = new ArrayList<>(typeFaceModelList);
        notifyDataSetChanged();
    }
}
