/*
 * Shows one text row per asset folder name, building each row from the item_category layout. A
 * click on a row hands this adapter and that row's position to CategoryItemClickListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.TroneStudio.autorepairmanuals.R;

import java.util.List;

/** One row a folder under assets/wallpapers/; the interstitial is CatListAdapter's. */
public class CategoryAdapter extends CatListAdapter {
    /**
     * The same list object the caller passed, which rows read their labels from.
     */
    public List<String> folders;

    public CategoryAdapter(List<String> folders, Context context) {
        super(folders, null, context);
        this.folders = folders;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root itself is later cast to TextView, so item_category's root view must be
        // a TextView. The holder is an empty anonymous subclass because RecyclerView.ViewHolder is
        // abstract.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_category, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(folders.get(position));
        // A new listener is made on every bind, so it carries the position the row has at that
        // moment.
        holder.itemView.setOnClickListener(new CategoryItemClickListener(this, position));
    }
}
