/*
 * Builds a data store for the given file name through a property delegate and resolves it right
 * away against the context. The name and a per-thread state slot are kept alongside it.
 */
package unnamed;

import android.content.Context;

public final class DataStoreHolder {
    public static final PropertyInfo[] delegatedProperties = {new PropertyInfoImpl(Markers.DEFAULT, DataStoreHolder.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public final ThreadLocal localState;
    public final DataStoreHandle dataStore;
    public final String fileName;

    public DataStoreHolder(Context context, String name) {
        // A null context fails here with a NullPointerException, before any field is set.
        context.getClass();
        this.fileName = name;
        this.localState = new ThreadLocal<>();
        this.dataStore = SupportFunctions.dataStoreDelegate(name, new SwitchedAction(8, new StoreHolderAction(this, 0)), new StoreHolderAction(this, 1), 8).getValue(context, delegatedProperties[0]);
    }
}
