/*
 * Holds published events in a queue until b() is called, then delivers each event to every handler
 * subscribed to its exact class, running each handler on the executor it was registered with. The
 * handler map a and the queue b are guarded by this object's monitor, but handlers run outside it,
 * on their executors. Before b() runs, publish only enqueues, so no handler sees an event until
 * b() replays the queue through publish.
 */
package com.google.firebase.components;

import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Publisher;
import com.google.firebase.events.Subscriber;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** Dispatches published {@link Event}s to {@link EventHandler}s. */
class e implements Subscriber, Publisher {

    // Handlers with the executor each one runs on, keyed by event type.
    private final Map<Class<?>, ConcurrentHashMap<EventHandler<Object>, Executor>> a =
            new HashMap<>();
    // Events published before b() ran; null once they have been handed out.
    // Thread safety: Accessed only while holding 'this' monitor.
    private Queue<Event<?>> b = new ArrayDeque<Event<?>>();
    private final Executor c;

    e(Executor defaultExecutor) {
        this.c = defaultExecutor;
    }

    /**
     * Returns a live view of the ConcurrentHashMap's entries. Iteration in publish after the lock
     * is released is weakly consistent with concurrent subscribe and unsubscribe and does not
     * throw ConcurrentModificationException. A type with no handlers yields an empty set.
     */
    private synchronized Set<Map.Entry<EventHandler<Object>, Executor>> c(Event<?> event) {
        Map<EventHandler<Object>, Executor> subscribers = a.get(event.getType());

        if (subscribers == null) {
            return Collections.emptySet();
        }
        return subscribers.entrySet();
    }

    private static void d(Map.Entry<EventHandler<Object>, Executor> handlerEntry,
                          Event<?> event) {
        handlerEntry.getKey().handle(event);
    }

    /**
     * Stops queuing events and publishes the ones queued so far.
     */
    void b() {
        Queue<Event<?>> pendingEvents = null;
        synchronized (this) {
            // A second call finds b already null and does nothing, so queued events are replayed
            // at most once.
            if (this.b != null) {
                pendingEvents = this.b;
                // Once b is null, every later publish takes the direct path; the detached queue is
                // then replayed outside the lock.
                this.b = null;
            }
        }
        if (pendingEvents != null) {
            for (Event<?> event : pendingEvents) {
                publish(event);
            }
        }
    }

    @Override
    public void publish(final Event<?> event) {
        // Null is rejected here, before it could be queued.
        Preconditions.checkNotNull(event);
        synchronized (this) {
            Queue<Event<?>> pendingEvents = this.b;
            if (pendingEvents != null) {
                pendingEvents.add(event);
                return;
            }
        }
        for (final Map.Entry<EventHandler<Object>, Executor> handlerEntry : c(event)) {
            // Each handler gets its own task on its own executor, so two handlers for one type
            // cause two execute calls, and their relative order depends on those executors.
            handlerEntry.getValue().execute(() -> d(handlerEntry, event));
        }
    }

    @Override
    public synchronized <T> void subscribe(
            Class<T> type, Executor executor, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        Preconditions.checkNotNull(executor);
        // The first handler for a type creates its map. Subscribing the same handler again
        // replaces its executor instead of adding a second entry.
        if (!a.containsKey(type)) {
            a.put(type, new ConcurrentHashMap<>());
        }
        a.get(type).put((EventHandler<Object>) handler, executor);
    }

    @Override
    public synchronized <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        Preconditions.checkNotNull(type);
        Preconditions.checkNotNull(handler);
        if (!a.containsKey(type)) {
            return;
        }
        Map<EventHandler<Object>, Executor> handlers = a.get(type);
        handlers.remove(handler);
        // Empty maps are dropped, so c() falls back to the empty set for that type.
        if (handlers.isEmpty()) {
            a.remove(type);
        }
    }

    @Override
    public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
        // Falls back to the executor given to the constructor.
        subscribe(type, c, handler);
    }
}
