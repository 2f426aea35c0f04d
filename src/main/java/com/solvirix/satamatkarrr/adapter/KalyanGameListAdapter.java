/*
 * Shows a list of game results in a RecyclerView, one card per entry with the game's name and its
 * result text. Rows are inflated from kalyangame_list_item and each holder looks up its views
 * once. Binding only copies two strings from the model at that position, and no click handling is
 * attached.
 */
package com.solvirix.satamatkarrr.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.solvirix.satamatkarrr.R;
import com.solvirix.satamatkarrr.model.KalyanGameListModel;

import java.util.List;

public class KalyanGameListAdapter extends RecyclerView.Adapter<KalyanGameListAdapter.ViewHolder> {
    //List to store all the game results
    private List<KalyanGameListModel> listItemList;

    private Context context;
    //Constructor of this class
    public KalyanGameListAdapter(List<KalyanGameListModel> listItemList, Context context){
        super();
        this.listItemList = listItemList;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.kalyangame_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both texts are set on every bind, which overwrites whatever a recycled holder showed for
        // its previous row.
        final KalyanGameListModel listItem= listItemList.get(position);
        holder.textViewHead.setText(listItem.getGamename());
        holder.textViewResult.setText(listItem.getGameresult());
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list must not be null.
        return listItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView textViewHead,textViewResult;

        public CardView cardview;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textViewHead = itemView.findViewById(R.id.textViewHead);
            textViewResult = itemView.findViewById(R.id.textViewResult);


            cardview = itemView.findViewById(R.id.cardview);

        }
    }











}
