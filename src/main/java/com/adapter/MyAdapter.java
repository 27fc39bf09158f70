/*
 * Adapts a list of maps to list rows: the count and items come straight from the list, each item
 * id is its position, and getView either reuses the view it is given or inflates a new one, then
 * fills the image and both texts from the map at that position.
 */
package com.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.QuariNia.TB.test.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Rows of the settings menus, layout menu_list: the "img" drawable (none when null), the "name",
 * and the "info" markup formatted as HTML. A null list shows no rows.
 */
public class MyAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List<Map<String, Object>> data;

	public MyAdapter(Context context, List<Map<String, Object>> data) {
		inflater = LayoutInflater.from(context);
		// Putting an empty list in place of null keeps getCount at zero, so no method is ever
		// called on a null list.
		this.data = data == null ? new ArrayList<Map<String, Object>>() : data;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view still shows the values of the row it held before, so every field below
		// is set again on each call.
		View v = convertView != null ? convertView : inflater.inflate(R.layout.menu_list, parent, false);
		Map<String, Object> item = data.get(position);
		ImageView img = (ImageView) v.findViewById(R.id.menu_img);
		Object res = item.get("img");
		// Clearing the drawable stops a reused row from keeping an earlier row's icon.
		if (res == null) {
			img.setImageDrawable(null);
		} else {
			// The value must be an Integer resource id, or the cast throws ClassCastException.
			img.setImageResource((Integer) res);
		}
		((TextView) v.findViewById(R.id.menu_name)).setText((String) item.get("name"));
		((TextView) v.findViewById(R.id.menu_info)).setText(Html.fromHtml((String) item.get("info")));
		return v;
	}
}
