// Stand-in for Fabric API's Event: the callbacks registered on it, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;

public final class Event<T> extends ArrayList<T> {
    public void register(T callback) {
        add(callback);
    }

    public interface Callback<A, B, C> {
        void accept(A first, B second, C third);
    }
}
