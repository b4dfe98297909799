package wellaza.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import wellaza.bean.AddressItemBean;

import java.util.List;

import unnamed.AddressViewHolder;

public class AddressAdapter extends BaseAdapter {
    private List<AddressItemBean> items;
    private Context context;
    private AddressItemClickEvent clickEvent;

    public static AddressItemClickEvent getClickEvent(AddressAdapter adapter) {
        return adapter.clickEvent;
    }

    public static List<AddressItemBean> getItems(AddressAdapter adapter) {
        return adapter.items;
    }

    public AddressAdapter(Context context, List<AddressItemBean> items, AddressItemClickEvent clickEvent) {
        this.items = items;
        this.context = context;
        this.clickEvent = clickEvent;
    }

    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return items.get(position);
    }


    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;
        AddressViewHolder holder;
        if (convertView != null) {
            view = convertView;
            holder = (AddressViewHolder) view.getTag();
        } else {
            holder = new AddressViewHolder(this);
            view = View.inflate(context, R.layout.list_item_tag_view, null);
            AddressViewHolder.setTitleView(holder, (TextView) view.findViewById(R.id.titleView));
            AddressViewHolder.setRootView(holder, view.findViewById(R.id.rootView));
            view.setTag(holder);
        }

        AddressItemBean item = items.get(position);
        AddressViewHolder.getTitleView(holder).setText(item.title);
        view.setOnClickListener(new AddressItemClickListener(position));
        return view;
    }

    class AddressItemClickListener implements View.OnClickListener {

        int index;

        AddressItemClickListener(int index) {
            this.index = index;
        }

        @Override
        public void onClick(View v) {
            clickEvent.eventType(items.get(index));

        }
    }

    public static interface AddressItemClickEvent {
        public void eventType(AddressItemBean item);
    }
}
