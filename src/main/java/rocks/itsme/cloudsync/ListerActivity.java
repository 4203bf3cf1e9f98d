/*
 * Shows stored records in a single ListView, chosen by the "mode" intent extra. A value of 1 lists
 * the items to send. Any other value, including a missing extra (read as 0), lists the debug
 * start/stop entries. Either list is reversed before display, so the rows SQLite returned last
 * appear first. The simple_list_item_1 layout shows each record's toString text. Each adapter
 * gives a row the id equal to its index in the list it was built with.
 */
package rocks.itsme.cloudsync;

import android.content.Context;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.lormeno.android.videoendorseme.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import rocks.itsme.cloudsync.model.ItemDebugStartStop;
import rocks.itsme.cloudsync.model.ItemToSend;

public class ListerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lister);

        ListView listview = (ListView) findViewById(R.id.listView1);

        int mode = getIntent().getIntExtra("mode", 0);
        if( mode == 1) {

            DatabaseSendItem db = new DatabaseSendItem(this);
            List<ItemToSend> records = db.getItemsToSendAll();
            // Reversing puts the last returned rows at the top of the list.
            Collections.reverse(records);
            final ItemToSendAdapter adapter = new ItemToSendAdapter(this,
                    android.R.layout.simple_list_item_1, records);
            listview.setAdapter(adapter);

        } else
        {
            DatabaseSendItem db = new DatabaseSendItem(this);
            List<ItemDebugStartStop> items = db.getItemsDebugStartStop();
            Collections.reverse(items);
            final DebugStartStopAdapter adapter = new DebugStartStopAdapter(this,
                    android.R.layout.simple_list_item_1, items );
            listview.setAdapter(adapter);
        }
    }

    private final class DebugStartStopAdapter extends ArrayAdapter<ItemDebugStartStop> {

        /**
         * Maps each record object to its position at construction time. Lookups go through the
         * model's equals and hashCode.
         */
        HashMap<ItemDebugStartStop, Integer> mIdMap = new HashMap<ItemDebugStartStop, Integer>();

        public DebugStartStopAdapter(Context context, int textViewResourceId,
                                  List<ItemDebugStartStop> objects) {
            super(context, textViewResourceId, objects);
            for (int i = 0; i < objects.size(); ++i) {
                mIdMap.put(objects.get(i), i);
            }
        }

        @Override
        public long getItemId(int position) {
            ItemDebugStartStop item = getItem(position);
            // Returns the index recorded in the constructor. For example, the first element of the
            // reversed list gets id 0.
            return mIdMap.get(item);
        }

        @Override
        public boolean hasStableIds() {
            // Tells the ListView that the ids from getItemId stay tied to the same records.
            return true;
        }

    }

    private final class ItemToSendAdapter extends ArrayAdapter<ItemToSend> {

        /**
         * Same position map as in the debug adapter, here keyed by ItemToSend.
         */
        HashMap<ItemToSend, Integer> mIdMap = new HashMap<ItemToSend, Integer>();

        public ItemToSendAdapter(Context context, int textViewResourceId,
                                   List<ItemToSend> objects) {
            super(context, textViewResourceId, objects);
            for (int i = 0; i < objects.size(); ++i) {
                mIdMap.put(objects.get(i), i);
            }
        }

        @Override
        public long getItemId(int position) {
            ItemToSend item = getItem(position);
            return mIdMap.get(item);
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

    }
}
