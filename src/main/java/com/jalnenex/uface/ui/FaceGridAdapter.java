/*
 * Lays out faces three per row in a list. getCount gives the number of rows, getView fills a row's
 * three cells from items row*3 to row*3+2, and bindItem sets each cell's name, loads its picture
 * through the shared ImageLoader and attaches a GridItemClickListener. Row views are recycled
 * through a GridViewHolder kept in the view's tag. Cell size is fixed once in the constructor from
 * the screen width, and a tap on a cell ends in the ItemOpenListener passed in.
 */
package com.jalnenex.uface.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalnenex.uface.AppConfig;
import com.jalnenex.uface.face.model.Face;
import com.jalnenex.uface.ui.custom.BorderImageView;
import com.jalnenex.uface.util.DensityUtils;
import com.jalnenex.uface.util.EmptyChecks;
import com.jalnenex.uface.util.UriUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.uface.xtwapp.R;

import java.util.List;

public class FaceGridAdapter extends BaseAdapter {

	private Context mContext;
	private LayoutInflater inflater;
	private int layout;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	ItemOpenListener itemListener;

	/**
	 * Face list shared with the caller; getView indexes it as row*3 + column.
	 */
	protected List<Face> items;
	private int itemSize;

	public FaceGridAdapter(Context context, int layout, List<Face> items, ItemOpenListener itemListener) {
		mContext = context;
		this.itemListener = itemListener;
		this.layout = layout;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		// Pixels reserved for spacing: four of the 3-unit amount plus two of the 6-unit amount. If
		// those scale to 6px and 12px, occupiedSpace is 6*4 + 12*2 = 48, and on a 1080px screen
		// each cell is (1080 - 48) / 3 = 344px.
		int occupiedSpace = DensityUtils.scaleToPixelsRounded(3) * 2 * 2 + DensityUtils.scaleToPixelsRounded(6) * 2;
		this.itemSize = (AppConfig.screenWidth - occupiedSpace) / 3 ;

		// Images are downsampled by powers of two and decoded as RGB_565 to use less memory.
		// Resetting the view before loading clears a recycled cell before its new image arrives.
		displayOptions = new DisplayImageOptions.Builder()
				.imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.resetViewBeforeLoading(true)
				.build();
		imageLoader = ImageLoader.getInstance();
	}

	@Override
	public int getCount() {
		// Rows needed, rounded up: 7 faces give 7/3 = 2, plus 1 for the remainder, so 3 rows.
		int size = items.size() / 3;
		if (items.size() % 3 != 0) size++;
		return size;
	}

	@Override
	public Object getItem(int index) {
		return null;
	}

	@Override
	public long getItemId(int index) {
		return index;
	}

	/**
	 * Number of faces, or 0 for a null list. getView compares each cell position against this, not
	 * against getCount.
	 */
	protected int getItemCount() {
		if (items != null) {
			return items.size();
		}
		return 0;
	}

	/**
	 * Width is itemSize minus margins and height is itemSize. Every call shown passes 0, which
	 * gives square cells.
	 */
	private void resizeView(ImageView iv, int margins) {
		ViewGroup.LayoutParams vp = iv.getLayoutParams();
		vp.width = this.itemSize - margins;
		vp.height = this.itemSize;

		iv.setLayoutParams(vp);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View grid = convertView;
		GridViewHolder holder;

		// For a new row, look up the six views once, size the three images and keep them in the
		// tag so recycled rows skip the lookup.
		if (grid == null) {
			grid = inflater.inflate(this.layout, parent, false);
			holder = new GridViewHolder();
			holder.imageView1 = (BorderImageView) grid.findViewById(R.id.image1);
			holder.imageView2 = (BorderImageView) grid.findViewById(R.id.image2);
			holder.imageView3 = (BorderImageView) grid.findViewById(R.id.image3);

			holder.label1 = (TextView) grid.findViewById(R.id.text1);
			holder.label2 = (TextView) grid.findViewById(R.id.text2);
			holder.label3 = (TextView) grid.findViewById(R.id.text3);
			resizeView(holder.imageView1, 0);
			resizeView(holder.imageView2, 0);
			resizeView(holder.imageView3, 0);
			grid.setTag(holder);
		} else {
			holder = (GridViewHolder) grid.getTag();
		}

		// Clears the images and labels left over from the row this recycled view showed last.
		holder.imageView1.setImageDrawable(null);
		holder.imageView2.setImageDrawable(null);
		holder.imageView3.setImageDrawable(null);
		holder.label1.setText("");
		holder.label2.setText("");
		holder.label3.setText("");
		grid.invalidate();

		for (int i = 0; i < 3; i++) {
			// Face index of this cell; for example, row 2, column 1 gives 7.
			int pos = position * 3 + i;

			BorderImageView image = null;
			TextView label = null;

			switch (i) {
			case 0:
				image = (BorderImageView) grid.findViewById(R.id.image1);
				label = (TextView) grid.findViewById(R.id.text1);
				holder.imageView1 = image;
				holder.label1 = label;
				break;
			case 1:
				image = (BorderImageView) grid.findViewById(R.id.image2);
				label = (TextView) grid.findViewById(R.id.text2);
				holder.imageView2 = image;
				holder.label2 = label;
				break;
			case 2:
				image = (BorderImageView) grid.findViewById(R.id.image3);
				label = (TextView) grid.findViewById(R.id.text3);
				holder.imageView3 = image;
				holder.label3 = label;
				break;
			}

			// Cells past the last face occur in the final row when the count is not a multiple of
			// three. They are made blank and unclickable, and their listeners are removed, so a
			// recycled cell cannot open a stale face.
			if (pos < getItemCount()) {
				label.setText(null);
				image.setImageBitmap(null);
				image.setClickable(true);
				image.setDrawBorder(true);
				bindItem(label, image, pos);
			} else {
				label.setText(null);
				image.setSelected(false);
				image.setClickable(false);
				image.setDrawBorder(false);
				image.setOnClickListener(null);
				image.setOnLongClickListener(null);
				image.setImageResource(R.drawable.transparent);
			}
		}

		return grid;
	}

	/**
	 * Sets the label only for a non-empty name and displays the picture from faceUrl through the
	 * ImageLoader when it is present. The click listener captures this face and its position.
	 */
	private void bindItem(TextView text, ImageView image, int pos) {
		String name = "";
		String picPath = "";
		Face face = items.get(pos);

		if (!EmptyChecks.isEmpty(face.name)) {
			name = face.name;
			text.setText(name);
		}

		if (face != null && face.faceUrl != null) {

			picPath = face.faceUrl;
			String uri = UriUtil.buildUriString(0, picPath);
			imageLoader.displayImage(uri, image, displayOptions, null);
		}

		image.setOnClickListener(new GridItemClickListener(this, face, pos));
	}

}
