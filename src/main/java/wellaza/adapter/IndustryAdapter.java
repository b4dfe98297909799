package wellaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import wellaza.bean.IndustryItem;

import java.util.List;

import unnamed.IndustryViewHolder;

public class IndustryAdapter extends BaseAdapter {
    private List<IndustryItem> items;
    private Context context;

    private IndustryItemClickEvent clickEvent;

    public static IndustryItemClickEvent getClickEvent(IndustryAdapter adapter) {
        return adapter.clickEvent;
    }

    public static List<IndustryItem> getItems(IndustryAdapter adapter) {
        return adapter.items;
    }

    public IndustryAdapter(Context context,List<IndustryItem> items, IndustryItemClickEvent clickEvent) {
        this.items=items;
        this.context = context;
        this.clickEvent = clickEvent;
    }

    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return  items.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        IndustryViewHolder holder ;
        if (convertView != null) {
            view = convertView;
            holder = (IndustryViewHolder) view.getTag();
        } else {
            holder = new IndustryViewHolder(this);
            view = View.inflate(context, R.layout.list_item_tag_view, null);
            IndustryViewHolder.setTitleView(holder, (TextView) view.findViewById(R.id.titleView));
            IndustryViewHolder.setRootView(holder, view.findViewById(R.id.rootView));
            view.setTag(holder);
        }


        IndustryItem item = items.get(position);
        IndustryViewHolder.getTitleView(holder).setText(item.title);

        view.setOnClickListener(new IndustryItemClickListener(position));
        return view;
    }

    class IndustryItemClickListener implements View.OnClickListener {

        int index;

        IndustryItemClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            clickEvent.eventType(items.get(index));

        }
    }

    public static interface IndustryItemClickEvent {
        public void eventType(IndustryItem item);
    }
}
