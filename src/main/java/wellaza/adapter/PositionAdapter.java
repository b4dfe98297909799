package wellaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import wellaza.bean.PositionDetail;

import java.util.List;

import unnamed.PositionViewHolder;

public class PositionAdapter  extends BaseAdapter {
    private List<PositionDetail> items;
    private Context context;

    private PositionItemClickEvent clickEvent;

    public static PositionItemClickEvent getClickEvent(PositionAdapter adapter) {
        return adapter.clickEvent;
    }

    public static List<PositionDetail> getItems(PositionAdapter adapter) {
        return adapter.items;
    }

    public PositionAdapter(Context context, List<PositionDetail> items, PositionItemClickEvent clickEvent) {
        this.items = items;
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
        PositionViewHolder holder ;
        if (convertView != null) {
            view = convertView;
            holder = (PositionViewHolder) view.getTag();
        } else {
            holder = new PositionViewHolder(this);
            view = View.inflate(context, R.layout.list_item_tag_view, null);
            PositionViewHolder.setTitleView(holder, (TextView) view.findViewById(R.id.titleView));
            PositionViewHolder.setRootView(holder, view.findViewById(R.id.rootView));
            view.setTag(holder);
        }

        PositionDetail item = items.get(position);
        PositionViewHolder.getTitleView(holder).setText(item.title);
        view.setOnClickListener(new PositionItemClickListener(position));
        return view;
    }


    class PositionItemClickListener implements View.OnClickListener {

        int index;

        PositionItemClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            clickEvent.eventType(items.get(index));
        }
    }

    public static interface PositionItemClickEvent {
        public void eventType(PositionDetail item);
    }
}
