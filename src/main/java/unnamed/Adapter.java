/*
 * Single callback object that implements many one-method interfaces from several ad, video,
 * text-layout and event-storage libraries; each call casts the captured target and argument to the
 * types that method expects and forwards them with the call's own parameters. Methods that switch
 * on kind use it to pick one of several bodies, while the others ignore it. The apply and execute
 * bodies also do event-store database work: purging events that hit the retry limit, loading a
 * batch of events with their metadata, deleting uploaded events by id and recording payload drops.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.foundation.text.TextRangeLayoutMeasureResult;
import androidx.compose.foundation.text.TextRangeLayoutMeasureScope;
import androidx.compose.foundation.text.TextRangeScopeMeasurePolicy;
import androidx.compose.ui.text.AnnotatedString;

import com.google.firebase.inappmessaging.internal.RateLimitProto;
import com.google.firebase.inappmessaging.internal.RateLimiterClient;
import com.google.firebase.inappmessaging.model.RateLimit;
import com.maticoo.sdk.video.exo.C0;
import com.maticoo.sdk.video.exo.W0;
import com.monetization.ads.mediation.banner.MediatedBannerSize;
import com.monetization.ads.mediation.base.MediatedBidderTokenLoadListener;
import com.my.target.common.MyTargetActivity;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.nativeads.NativeBannerAdLoader;
import com.yandex.mobile.ads.mediation.bigoads.bam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class Adapter implements com.my.target.o0, com.my.target.l.b, Mapper, Action, StoreFunction, Operation,
        TextRangeScopeMeasurePolicy, CriticalSection, com.yandex.mobile.ads.mediation.bigoads.q,
        com.maticoo.sdk.video.exo.util.q, com.maticoo.sdk.video.exo.util.r, com.yandex.mobile.ads.impl.yy0,
        com.my.target.f1.a, com.my.target.j0.d, com.yandex.mobile.ads.impl.ic0, com.my.target.l1 {
    /**
     * Chooses the branch in the switching methods; a kind not listed in a given switch falls to
     * that method's default branch, so for example kind 3 in the loader callback treats target as
     * the default branch's type.
     */
    public final int kind;
    /**
     * Receiver or first parameter of the forwarded call; its real type depends on kind and on
     * which interface method fires.
     */
    public final Object target;
    /**
     * Extra captured value passed along with the callback's own arguments; like target, it is cast
     * only when a method runs.
     */
    public final Object argument;

    /**
     * Stores the three values without checks, so a kind that does not match the types of target
     * and argument shows up as a ClassCastException only when the callback fires.
     */
    public Adapter(int value, Object object, Object o) {
        this.kind = value;
        this.target = object;
        this.argument = o;
    }

    @Override
    public Object a(Object obj, Object obj2) {
        // Casts the two untyped parameters to View and WindowInsets and hands them to the target
        // together with the captured FrameLayout.
        return ((MyTargetActivity.a)this.target).a((FrameLayout)this.argument, (View)obj, (WindowInsets)obj2);
    }

    @Override
    public List a(int n, com.yandex.mobile.ads.impl.h03 group, int[] values) {
        // Kind 27 passes argument as a String; every other kind passes it as an int array, which
        // selects a different overload of the same static method.
        switch (this.kind) {
            case 27: {
                return com.yandex.mobile.ads.impl.lc0.a((com.yandex.mobile.ads.impl.dc0)this.target, (String)this.argument, n, group, values);
            }
        }
        return com.yandex.mobile.ads.impl.lc0.a((com.yandex.mobile.ads.impl.dc0)this.target, (int[])this.argument, n, group, values);
    }

    @Override
    public void a() {
        com.my.target.hc owner = (com.my.target.hc)this.target;
        owner.d((String)this.argument);
    }

    @Override
    public void a(Drawable drawable) {
        com.yandex.mobile.ads.impl.f01.a((com.yandex.mobile.ads.impl.f01)this.target, (com.yandex.mobile.ads.impl.xz0)this.argument, drawable);
    }

    @Override
    public void a(com.my.target.t object, final com.my.target.m err) {
        // Kinds 1, 2 and 12 each route the result object and error to a different loader,
        // narrowing the result to the type that loader takes.
        switch (this.kind) {
            case 1: {
                ((NativeAdLoader)this.target).a((com.my.target.l)this.argument, (com.my.target.o7)object, err);
                break;
            }
            case 2: {
                NativeBannerAdLoader.a((NativeBannerAdLoader)this.target, (com.my.target.l)this.argument, (com.my.target.o7)object, err);
                break;
            }
            case 12: {
                ((com.my.target.c3)this.target).b((com.my.target.w3)this.argument, (com.my.target.h3)object, err);
                break;
            }
            default: {
                // Any kind other than 1, 2 and 12 lands here.
                final com.my.target.l3 target = (com.my.target.l3) this.target;
                target.b((com.my.target.v5)this.argument, (com.my.target.p3)object, err);
            }
        }
    }

    @Override
    public void a(Object obj) {
        // Kinds 13 to 22, except 18, all call the same static method; the cast on argument picks
        // which overload runs, while obj is always cast to the same listener type.
        switch (this.kind) {
            case 13: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.w0)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 14: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (List)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 15: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.y0)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 16: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.video.y)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 17: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (W0)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 19: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.text.d)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 20: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.j0)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 21: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.metadata.c)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            case 22: {
                com.maticoo.sdk.video.exo.analytics.e.a((com.maticoo.sdk.video.exo.analytics.a)this.target, (com.maticoo.sdk.video.exo.source.p)this.argument, (com.maticoo.sdk.video.exo.analytics.c)obj);
                break;
            }
            // Kind 18 and every kind outside 13 to 22 take this branch, passing argument first and
            // obj second.
            default: {
                final com.my.target.nb n = (com.my.target.nb) this.target;
                final com.my.target.b a = (com.my.target.b) obj;
                n.a((com.my.target.nb.a)this.argument, a);
            }
        }
    }

    @Override
    public final void a(Object o, com.maticoo.sdk.video.exo.util.n flags) {
        ((com.maticoo.sdk.video.exo.analytics.e)this.target).a((C0)this.argument, (com.maticoo.sdk.video.exo.analytics.c)o, flags);
    }

    @Override
    public void a(String s) {
        bam.a((MediatedBidderTokenLoadListener)this.target, (MediatedBannerSize)this.argument, s);
    }

    @Override
    public Object apply(Object object) {
        // Kind 4 forwards to the rate limiter with a counter; kind 5 purges over-retried events;
        // every other kind loads a batch of events.
        switch (this.kind) {
            case 4: {
                return RateLimiterClient.f((RateLimitProto.RateLimit)this.target, (RateLimit)this.argument, (RateLimitProto.Counter)object);
            }
            case 5: {
                EventStore store = (EventStore)this.target;
                final String s = (String)this.argument;
                SQLiteDatabase database = (SQLiteDatabase)object;
                // Runs the SQL string captured in argument first, before counting and deleting
                // events whose attempt count reached 16.
                database.compileStatement(s).execute();
                // Counting per transport must come before the delete below, or the counts would be
                // lost with the rows; for example, three such events on one transport give one row
                // with count 3, recorded as three drops for that transport.
                final Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", null);
                try {
                    while (cursor.moveToNext()) {
                        final int count = cursor.getInt(0);
                        store.recordDropped(count, DropReason.MAX_RETRIES_REACHED, cursor.getString(1));
                    }
                }
                finally {
                    // Closing in finally releases the cursor even if recording a drop throws.
                    cursor.close();
                }
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                // Returns null; callers get only the side effects.
                return null;
            }
        }
        EventStore store = (EventStore)this.target;
        final EventContext eventContext = (EventContext)this.argument;
        SQLiteDatabase database = (SQLiteDatabase)object;
        final StoreConfig config = store.config;
        // Loads up to loadBatchSize events for the requested priority before any other priority is
        // considered.
        final ArrayList list = store.loadEvents(database, eventContext, config.loadBatchSize);
        // top up the batch with events of the other priorities
        for (EventPriority priority : EventPriority.values()) {
            // Skips the requested priority, already loaded above, so its events are not added
            // twice.
            if (priority != eventContext.priority) {
                // With a batch size of 100 and 70 events loaded, the next priority may add at most
                // 30; once the list reaches 100, remaining is 0 and the loop stops.
                int remaining = config.loadBatchSize - list.size();
                if (remaining <= 0) {
                    break;
                }
                list.addAll(store.loadEvents(database, eventContext.withPriority(priority), remaining));
            }
        }
        final HashMap hashMap = new HashMap();
        // Joins the loaded ids with commas and no trailing comma, so ids 5, 8 and 9 give event_id
        // IN (5,8,9).
        final StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < list.size(); i++) {
            sb.append(((StoredEvent)list.get(i)).id);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // One query fetches the metadata of the whole batch instead of one query per event.
        final Cursor query = database.query("event_metadata", new String[] { "event_id", "name", "value" }, sb.toString(), null, null, null, null);
        try {
            while (query.moveToNext()) {
                final long eventId = query.getLong(0);
                // Groups rows by event id, creating the set on the first row seen for that id.
                Set set = (Set)hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        }
        finally {
            query.close();
        }
        final ListIterator<StoredEvent> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            final StoredEvent storedEvent = listIterator.next();
            final long id = storedEvent.id;
            // Events with no metadata rows stay in the list unchanged.
            if (!hashMap.containsKey(id)) {
                continue;
            }
            // The stored event is rebuilt through its builder with every metadata pair added,
            // keeping its id and context.
            final InternalEventBuilder builder = storedEvent.event.toBuilder();
            for (MetadataEntry entry : (Set<MetadataEntry>)hashMap.get(id)) {
                builder.addMetadata(entry.name, entry.value);
            }
            final EventContext context = storedEvent.context;
            final InternalEvent event = builder.build();
            // ListIterator.set replaces the element at the same position, so the batch keeps its
            // order: requested priority first, then the others in enum declaration order.
            listIterator.set(new StoredEvent(id, context, event));
        }
        return list;
    }

    @Override
    public void b() {
        com.my.target.g7 owner = (com.my.target.g7)this.target;
        owner.b((com.my.target.k)this.argument);
    }

    @Override
    public Object execute() {
        // Kind 9 deletes uploaded events; every other kind records invalid-payload drops per
        // transport.
        switch (this.kind) {
            case 9: {
                final EventUploader uploader = (EventUploader)this.target;
                final Iterable iterable = (Iterable)this.argument;
                final EventStore store = (EventStore)uploader.eventStore;
                // The guard skips the statement when the id collection is empty, so no DELETE runs
                // without ids.
                if (iterable.iterator().hasNext()) {
                    final StringBuilder sb = new StringBuilder("DELETE FROM events WHERE _id in ");
                    sb.append(EventStore.toIdList(iterable));
                    store.getDb().compileStatement(sb.toString()).execute();
                }
                return null;
            }
        }
        final EventUploader uploader = (EventUploader)this.target;
        // Argument maps a transport name to the number of events dropped for it; each entry
        // becomes one drop record with that count.
        for (final Map.Entry<String, Integer> entry : ((HashMap<String, Integer>) this.argument).entrySet()) {
            final MetricsStore metricsStore = uploader.metricsStore;
            // intValue widens to long for recordDropped; a null count would throw a
            // NullPointerException here.
            long n2 = entry.getValue().intValue();
            final String a = entry.getKey();
            ((EventStore) metricsStore).recordDropped(n2, DropReason.INVALID_PAYLOD, a);
        }
        return null;
    }

    @Override
    public TextRangeLayoutMeasureResult measure(TextRangeLayoutMeasureScope textRangeLayoutMeasureScope) {
        // Forwards the measure request with the captured text range to the static helper on
        // TextLinkScope.
        return TextLinkScope.c((TextLinkScope)this.target, (AnnotatedString.Range)this.argument, textRangeLayoutMeasureScope);
    }

    @Override
    public void run() {
        // Runs the rate limiter's static helper with the captured rate limit, taking no input of
        // its own.
        RateLimiterClient.e((RateLimiterClient)this.target, (RateLimitProto.RateLimit)this.argument);
    }
}
