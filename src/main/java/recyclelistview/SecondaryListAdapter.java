package recyclelistview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level list: each group row is followed by its sub rows while the group is expanded. A tap
 * on a group row expands or collapses it (all groups start collapsed). Subclasses create and bind
 * both kinds of row and hear the taps.
 *
 * @param <GVH> holder type of group rows
 * @param <SVH> holder type of sub rows
 */
public abstract class SecondaryListAdapter<GVH, SVH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 0;
    private static final int TYPE_SUB = 1;

    private List<? extends DataTree> trees = new ArrayList<DataTree>();
    private List<Boolean> expanded = new ArrayList<Boolean>();

    /** Shows this tree (null is an empty one), every group collapsed. */
    public final void notifyNewData(List<? extends DataTree> data) {
        trees = data == null ? new ArrayList<DataTree>() : data;
        expanded = new ArrayList<Boolean>();
        for (int i = 0; i < trees.size(); i++) {
            expanded.add(false);
        }
        notifyDataSetChanged();
    }

    public abstract RecyclerView.ViewHolder groupItemViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder subItemViewHolder(ViewGroup parent);

    public abstract void onGroupItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex);

    public abstract void onSubItemBindViewHolder(RecyclerView.ViewHolder holder, int groupItemIndex, int subItemIndex);

    /** After a group was tapped; expanded tells the group's new state. */
    public abstract void onGroupItemClick(Boolean expanded, GVH holder, int groupItemIndex);

    public abstract void onSubItemClick(SVH holder, int groupItemIndex, int subItemIndex);

    private int subSize(int group) {
        List subs = trees.get(group).getSubItems();
        return subs == null ? 0 : subs.size();
    }

    /** {group index, sub index or -1 for the group row itself} of an adapter position. */
    private int[] locate(int position) {
        int p = 0;
        for (int g = 0; g < trees.size(); g++) {
            if (p == position) {
                return new int[]{g, -1};
            }
            p++;
            if (expanded.get(g)) {
                int n = subSize(g);
                if (position < p + n) {
                    return new int[]{g, position - p};
                }
                p += n;
            }
        }
        throw new IndexOutOfBoundsException("position " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < trees.size(); g++) {
            count += 1 + (expanded.get(g) ? subSize(g) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_SUB;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_GROUP ? groupItemViewHolder(parent) : subItemViewHolder(parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            onGroupItemBindViewHolder(holder, at[0]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int group = locate(pos)[0];
                    boolean open = !expanded.get(group);
                    expanded.set(group, open);
                    if (open) {
                        notifyItemRangeInserted(pos + 1, subSize(group));
                    } else {
                        notifyItemRangeRemoved(pos + 1, subSize(group));
                    }
                    onGroupItemClick(open, (GVH) holder, group);
                }
            });
        } else {
            onSubItemBindViewHolder(holder, at[0], at[1]);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    int[] now = locate(pos);
                    onSubItemClick((SVH) holder, now[0], now[1]);
                }
            });
        }
    }

    /** One group: its group item and its sub items. */
    public static class DataTree<K, V> {

        private final K groupItem;
        private final List<V> subItems;

        public DataTree(K groupItem, List<V> subItems) {
            this.groupItem = groupItem;
            this.subItems = subItems;
        }

        public K getGroupItem() {
            return groupItem;
        }

        public List<V> getSubItems() {
            return subItems;
        }
    }
}
