/*
 * Shows a list of StoreList jokes in a RecyclerView, one row per joke, and wires each row's
 * controls to actions. onCreateViewHolder inflates the row layout, and ViewHolder looks up its
 * views once. onBindViewHolder then fills in the text and attaches four click handlers on every
 * bind. Tapping the text opens Activityone with the row's index, while the three icons share the
 * joke to one target package, copy it to the clipboard, or share it through a system chooser.
 */
package com.collection.gujaratijokes.adepter;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.collection.gujaratijokes.R;
import com.collection.gujaratijokes.activity.Activityone;
import com.collection.gujaratijokes.getterSetter.StoreList;
import com.collection.gujaratijokes.widget.DTextView;

import java.util.List;

public class Adepter1 extends RecyclerView.Adapter<Adepter1.ViewHolder> {
    /**
     * Held by reference as passed to the constructor; getItemCount and binding read it live, so a
     * caller that changes it must notify the adapter.
     */
    List<StoreList> husbandWifeJox;
    private ItemClickListener clickListener;
    private Context context;

    public Adepter1(Context context, List<StoreList> items) {
        this.husbandWifeJox = items;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create new views
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adepter_recyclerview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Listeners are set again on every bind, so a recycled holder's old handlers are replaced
        // and the captured joke always matches the row being shown.
        final StoreList joke = husbandWifeJox.get(position);
        holder.tvJokes.setText(joke.getText());
        holder.tvJokes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, Activityone.class);
                // The extra is the list index as an int under the key "position"; it only
                // identifies a joke for a receiver that reads the same list in the same order.
                intent.putExtra("position", position);
                context.startActivity(intent);

            }
        });
        holder.ivShareWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message is the joke text, a blank line, the app name, and a store link built
                // from this app's package name.
                String jokeshare = joke.getText() + "\n\n" + context.getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Restricting the intent to one package skips the chooser; if that package is not
                // installed, startActivity throws ActivityNotFoundException, which the catch below
                // turns into a short toast.
                intent.setPackage("com.whatsapp");
                intent.putExtra(android.content.Intent.EXTRA_TEXT, jokeshare);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        holder.ivCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the joke text is copied, without the app name and link that the share
                // actions add.
                ClipData clip = ClipData.newPlainText("TextScanner", joke.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, "Text has been copied to clipboard", Toast.LENGTH_LONG).show();
            }
        });
        holder.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jokeshare = joke.getText() + "\n\n" + context.getString(R.string.app_name) + "\n https://play.google.com/store/apps/details?id=" + context.getPackageName();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, jokeshare);
                // No package is set here, so createChooser lets the user pick any app that accepts
                // a text/plain send.
                context.startActivity(Intent.createChooser(sendIntent, "Share using"));
            }
        });
    }

    @Override
    public int getItemCount() {
        return husbandWifeJox.size();
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View layout;
        public DTextView tvJokes;
        public ImageView ivCopy;
        public ImageView ivShare;
        public ImageView ivShareWhatsapp;

        ViewHolder(View v) {
            super(v);
            layout = v;
            this.tvJokes = v.findViewById(R.id.tvJokes);
            this.ivShareWhatsapp = v.findViewById(R.id.ivShareWhatsapp);
            this.ivCopy = v.findViewById(R.id.ivCopy);
            this.ivShare = v.findViewById(R.id.ivShare);


        }


    }

}
