/*
 * Pages through StoreList jokes, one full view per page, as a PagerAdapter. instantiateItem
 * inflates pager_single_view for a position, shows the joke, attaches share, copy and
 * chooser-share handlers, adds the view to the container, and returns that view as the page key.
 * destroyItem removes the view again, and isViewFromObject matches a page view against that key.
 * The view fields are reassigned on every instantiateItem, so they refer to the page created most
 * recently, not the visible one.
 */
package com.collection.gujaratijokes.adepter;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.collection.gujaratijokes.R;
import com.collection.gujaratijokes.getterSetter.StoreList;

import java.util.List;

public class SingleViewPagerAdepter extends PagerAdapter {
    private Context context;
    List<StoreList> storeList;
    LayoutInflater layoutInflater;
    TextView tvJox;
    ImageView ivShareWhatsapp;
    ImageView ivCopy;
    ImageView ivShare;
    public SingleViewPagerAdepter(Context context, List<StoreList> item) {

        this.context = context;
        storeList = item;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return storeList.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object object) {
        // Each page is keyed by its own root view, so an identity comparison is enough; the cast
        // requires the root of pager_single_view to be a LinearLayout.
        return v == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = layoutInflater.inflate(R.layout.pager_single_view, container, false);
        ivShareWhatsapp = itemView.findViewById(R.id.ivShareWhatsapp);
        ivCopy = itemView.findViewById(R.id.ivCopy);
        ivShare = itemView.findViewById(R.id.ivShare);
        tvJox = itemView.findViewById(R.id.tvJox);
        // Each page's listeners capture this local joke rather than the shared fields, so a page
        // keeps acting on its own joke after later pages are created.
        final StoreList joke = storeList.get(position);
        tvJox.setText(joke.getText());

        ivShareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jokeshare = joke.getText() + "\n\n" + context.getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Targets one package, so startActivity throws ActivityNotFoundException when that
                // package is absent; the catch below shows a short toast instead.
                intent.setPackage("com.whatsapp");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, jokeshare);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("TextScanner", joke.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Text has been copied to clipboard", Toast.LENGTH_LONG).show();
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jokeshare = joke.getText() + "\n\n" + context.getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, jokeshare);
                context.startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
        // instantiateItem has to add the view to the container itself; the returned object is the
        // key that the pager later passes to isViewFromObject and destroyItem.
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the root view that instantiateItem added and returned as this page's object.
        container.removeView((LinearLayout) object);
    }
}
