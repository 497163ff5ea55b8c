/*
 * Bundles many unrelated helpers into one class with an int kind and two untyped slots, first and
 * second, whose meaning depends on the role. The roles include a media event forwarder that remaps
 * ids and posts each event to a dispatcher handler, a growable position table with pending
 * entries, pooled pre/post info records, a synchronized linked queue, a view range search, a
 * renderer factory and gradient color stops. Each constructor fixes the kind, which only reset,
 * toString and the int-only constructor switch on. The other instance methods cast first and
 * second to the types they need, so a method called on a holder built for another role throws
 * ClassCastException.
 */
package app.input;

import android.content.Context;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.anim.HolderInfo;
import app.api.StatusException;
import app.assertions.Checks;
import app.audio.ColorScheme;
import app.audio.RendererConfig;
import app.audioproc.AudioProcessor;
import app.back.BackCallback;
import app.back.BackDispatcher;
import app.base.ChannelTask;
import app.camera.PairTask;
import app.camera.UseCaseAttachState;
import app.camera.UseCaseInfo;
import app.capabilities.CapabilitiesProvider;
import app.codec.CodecSelector;
import app.collection.ArrayMap;
import app.collection.Markers;
import app.collection.ObjectList;
import app.common.DelayedAction;
import app.common.KeyFunction;
import app.common.ProcessorChain;
import app.config.ConfigSource;
import app.core.TypefaceTask;
import app.coroutines.ClientHolder;
import app.deque.CallbackQueue;
import app.drm.DrmEventListener;
import app.font.LoadResult;
import app.functions.Action;
import app.handlers.FailureTask;
import app.lang.Equality;
import app.lang.FunctionBase;
import app.lazy.LazyValue;
import app.list.InfoRecord;
import app.list.ObjectKey;
import app.list.PendingEntry;
import app.list.TransportContext;
import app.list.ViewBounds;
import app.media.Node;
import app.media.SinkBuilder;
import app.metadata.MetadataRenderer;
import app.motion.MotionRenderer;
import app.player.Codes;
import app.player.Dispatcher;
import app.player.ErrorTask;
import app.player.EventTask;
import app.player.ItemTask;
import app.player.Output;
import app.player.PlaybackWindow;
import app.player.Renderer;
import app.provider.Provider;
import app.session.ContextSession;
import app.session.SessionFactory;
import app.session.SessionHandle;
import app.source.LoadInfo;
import app.source.MediaData;
import app.source.MediaEventListener;
import app.source.PeriodId;
import app.state.StateListener;
import app.state.StateRecord;
import app.subtitles.SubtitleRenderer;
import app.tasks.CompletionListener;
import app.tasks.Task;
import app.tasks.TaskSource;
import app.text.Listener;
import app.util.Lazies;
import app.util.Logger;
import app.video.VideoRenderer;
import app.work.WorkQueue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class SwitchableHolder implements StateListener, com.google.android.gms.internal.clearcut.g_2, CompletionListener, SessionFactory, MediaEventListener, DrmEventListener {
   /**
    * Chosen by the constructor and never changed; picks the branch taken in reset, toString and
    * the int-only constructor.
    */
   public final int kind;
   /**
    * Untyped slot whose type is set by the constructor for this kind; for example the int[]
    * position table, the record map, the queue head or the color array.
    */
   public Object second;
   /**
    * Untyped slot paired with second; for example the pending entry list, the queue tail, the stop
    * positions or the dispatcher.
    */
   public Object first;

   /**
    * Stores first and second exactly as given, with no check that they suit the kind.
    */
   public SwitchableHolder(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Simulates a counter stepping count times that wraps to zero on reaching limit, and returns
    * how many wraps happened. For count 5 and limit 2 the counter goes 1, 2→0, 1, 2→0, 1, giving 2
    * wraps; the final check adds one more only if the leftover counter already meets limit.
    */
   public static int countWraps(int count, int limit) {
      int current = 0;
      int wraps = 0;
      for (int i = 0; i < count; i++) {
         // The else branch runs only when limit is zero or less, where the counter restarts at 1
         // instead of 0.
         if (++current == limit) {
            wraps++;
            current = 0;
         } else if (current > limit) {
            wraps++;
            current = 1;
         }
      }
      // For a positive limit the counter is reset on reaching limit, so it ends below limit and
      // this check adds nothing; with limit 0 or less a further wrap is counted.
      return current + 1 > limit ? wraps + 1 : wraps;
   }

   /**
    * Each media and DRM callback here follows one pattern: remap the window index and period
    * through getEventPair, drop the event when that returns null, otherwise post a task carrying
    * an event code to the dispatcher's handler so listeners run on that handler's thread.
    */
   @Override
   public void onDrmSessionReleased(int windowIndex, PeriodId periodId) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new ItemTask(this, pair, 2));
      }
   }

   /**
    * Only the SparseIntArray in second is cleared; the one in first keeps its entries.
    */
   public void clear2() {
      ((SparseIntArray) this.second).clear();
   }

   /**
    * Fills the shared TransportContext with the parent extent and this child's extent, then tests
    * them under a fixed flag mask; the bounds object is reused, so this call overwrites whatever
    * findView left in it.
    */
   public boolean isViewVisible(View view) {
      TransportContext bounds = (TransportContext) this.first;
      ViewBounds callback = (ViewBounds) this.second;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int childStart = callback.getChildStart(view);
      int childEnd = callback.getChildEnd(view);
      bounds.parentStart = parentStart;
      bounds.parentEnd = parentEnd;
      bounds.childStart = childStart;
      bounds.childEnd = childEnd;
      bounds.flags = 24579;
      return bounds.matches();
   }

   /**
    * Opens a gap of count slots at start in the position table (second) and moves every pending
    * entry at or after start up by count. For start 1 and count 2, [a, b, c, …] becomes [a, -1,
    * -1, b, c, …].
    */
   public void insertRange(int start, int count) {
      int[] positions = (int[]) this.second;
      // With no table, or start past its end, nothing changes, including the pending entries.
      if (positions != null && start < positions.length) {
         int end = start + count;
         // Grows the table so that index end exists, which keeps the copy length below
         // non-negative.
         this.ensureCapacity(end);
         int[] current = (int[]) this.second;
         // Shifts the tail right by count; values pushed past the last slot are lost.
         System.arraycopy(current, start, current, end, current.length - start - count);
         // The opened gap is marked with -1, the same empty marker ensureCapacity uses.
         Arrays.fill((int[]) this.second, start, end, -1);
         List entries = (ArrayList) this.first;
         if (entries != null) {
            // Walks backward over the pending list; removeRange relies on this order so that
            // removals do not skip entries.
            for (int i = entries.size() - 1; i >= 0; i--) {
               PendingEntry entry = (PendingEntry) ((ArrayList) this.first).get(i);
               int position = entry.position;
               if (position >= start) {
                  entry.position = position + count;
               }
            }
         }
      }
   }

   /**
    * Removes the count slots starting at start by shifting later ones left and filling the freed
    * tail with -1. Pending entries inside the removed range are dropped and later ones move down.
    * For start 2 and count 3, an entry at 3 is removed and one at 7 becomes 4.
    */
   public void removeRange(int start, int count) {
      int[] positions = (int[]) this.second;
      if (positions != null && start < positions.length) {
         int end = start + count;
         // Ensures slot end exists before the copy reads from it.
         this.ensureCapacity(end);
         int[] current = (int[]) this.second;
         System.arraycopy(current, end, current, start, current.length - start - count);
         int[] shifted = (int[]) this.second;
         // The last count slots now hold stale duplicates after the shift, so they are reset to
         // -1.
         Arrays.fill(shifted, shifted.length - count, shifted.length, -1);
         List entries = (ArrayList) this.first;
         if (entries != null) {
            for (int i = entries.size() - 1; i >= 0; i--) {
               PendingEntry entry = (PendingEntry) ((ArrayList) this.first).get(i);
               int position = entry.position;
               if (position >= start) {
                  // Positions in [start, end) referred to removed slots and have no new place.
                  if (position < end) {
                     ((ArrayList) this.first).remove(i);
                  } else {
                     entry.position = position - count;
                  }
               }
            }
         }
      }
   }

   @Override
   public void onLoadStarted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new EventTask(this, pair, loadInfo, mediaData, 0));
      }
   }

   /**
    * A reason of 0 means the load succeeded and delivers the typeface; any other reason is posted
    * to the listener as a failure carrying that code. Both go through the handler in first.
    */
   public void onHandlerResult(LoadResult result) {
      Handler handler = (Handler) this.first;
      Listener listener = (Listener) this.second;
      int reason = result.reason;
      if (reason == 0) {
         Typeface typeface = result.typeface;
         handler.post(new TypefaceTask(13, listener, typeface));
         return;
      }
      handler.post(new FailureTask(listener, reason, 1));
   }

   /**
    * Removes and returns the head (second) of the linked queue, or null if it is empty. When the
    * last node is taken, the tail (first) is cleared too, which keeps head and tail both null or
    * both set, as append checks.
    */
   public synchronized Node poll() {
      Node head = (Node) this.second;
      if (head != null && (this.second = head.next) == null) {
         this.first = null;
      }
      return head;
   }

   /**
    * Takes the pre info (flag 4) or post info (flag 8) for a holder and clears that bit. Null is
    * returned when the holder has no record or the bit is not set.
    */
   public HolderInfo takeInfo(ObjectKey holder, int flag) {
      ArrayMap records = (ArrayMap) this.second;
      int index = records.indexOfKey(holder);
      if (index >= 0) {
         InfoRecord record = (InfoRecord) records.valueAt(index);
         if (record != null) {
            int flags = record.flags;
            if ((flags & flag) != 0) {
               // The bit is cleared before the flag is checked, so another flag value that matches
               // a set bit still changes the record before the exception.
               int remaining = record.flags = flags & ~flag;
               HolderInfo info;
               if (flag == 4) {
                  info = record.preInfo;
               } else {
                  if (flag != 8) {
                     throw new IllegalArgumentException("Must provide flag PRE or POST");
                  }
                  info = record.postInfo;
               }
               // Once neither the pre nor the post bit remains, the record is emptied and returned
               // to the pool. Leaving it in the map would let a later obtain hand out a record
               // still keyed here.
               if ((remaining & 0xc) == 0) {
                  records.removeAt(index);
                  record.flags = 0;
                  record.preInfo = null;
                  record.postInfo = null;
                  InfoRecord.POOL.release(record);
               }
               return info;
            }
         }
      }
      return null;
   }

   @Override
   public void onDrmSessionAcquired(int windowIndex, PeriodId periodId, int state) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new ChannelTask(this, pair, state, 2));
      }
   }

   /**
    * Clears bit 1 of the holder's record, if one exists; bits 4 and 8 and the stored infos are
    * left intact.
    */
   public void removeFirstFlag(ObjectKey holder) {
      InfoRecord record = (InfoRecord) ((ArrayMap) this.second).get(holder);
      if (record == null) {
         return;
      }
      record.flags &= ~1;
   }

   /**
    * Deletes the holder from the list in first and drops its record from the map, returning that
    * record to the pool after clearing it.
    */
   public void removeHolder(ObjectKey holder) {
      ObjectList holders = (ObjectList) this.first;
      int i = holders.size() - 1;
      while (i >= 0) {
         // Matches by identity, searching from the end; only the last matching slot is deleted.
         if (holder != holders.valueAt(i)) {
            i--;
            continue;
         }
         Object[] values = holders.values;
         Object value = values[i];
         Object deleted = Markers.DELETED;
         // The slot is overwritten with the DELETED marker and the garbage flag is raised instead
         // of shifting the array; a slot already holding the marker is left alone.
         if (value != deleted) {
            values[i] = deleted;
            holders.garbage = true;
         }
         break;
      }
      InfoRecord record = (InfoRecord) ((ArrayMap) this.second).remove(holder);
      if (record != null) {
         record.flags = 0;
         record.preInfo = null;
         record.postInfo = null;
         InfoRecord.POOL.release(record);
      }
   }

   /**
    * Fails pending results in second with the status and task sources in first with a
    * StatusException. When all is false, only entries whose Boolean value is true are failed.
    */
   public void failAll(boolean all, Status status) {
      HashMap results;
      // Each synchronized map is copied under its own lock, so the callbacks below run without
      // holding a lock and are not disturbed if the maps change meanwhile.
      synchronized ((Map) this.second) {
         results = new HashMap<>((Map) this.second);
      }
      HashMap sources;
      synchronized ((Map) this.first) {
         sources = new HashMap<>((Map) this.first);
      }
      for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
         if (!all && !(Boolean) entry.getValue()) {
            continue;
         }
         ((BasePendingResult) entry.getKey()).b(status);
      }
      for (Map.Entry entry : (Set<Map.Entry>) sources.entrySet()) {
         if (!all && !(Boolean) entry.getValue()) {
            continue;
         }
         ((TaskSource) entry.getKey()).setError(new StatusException(status));
      }
   }

   /**
    * A null prefix returns value unchanged; the String constructor stores an empty prefix as null,
    * so it behaves the same way.
    */
   public String withPrefix(String value) {
      String prefix = (String) this.first;
      if (prefix == null) {
         return value;
      }
      return prefix.concat(value);
   }

   /**
    * Here first is another holder whose first slot is the task-source map, and second is the
    * source that ended, so it is removed from that map.
    */
   @Override
   public void onRemoved(Task task) {
      ((Map) ((SwitchableHolder) this.first).first).remove((TaskSource) this.second);
   }

   /**
    * Looks up the string for the key held in the object in second, from the map owned by the
    * object in first.
    */
   @Override
   public Object b() {
      com.google.android.gms.internal.clearcut.c_2 flag = (com.google.android.gms.internal.clearcut.c_2) this.second;
      com.google.android.gms.internal.clearcut.a_2 source = (com.google.android.gms.internal.clearcut.a_2) this.first;
      Map map;
      // When both the static check and the named debug flag hold, the map is reloaded on every
      // call and the cached field is bypassed.
      if (com.google.android.gms.internal.clearcut.c_2.d()
            ? ((Boolean) com.google.android.gms.internal.clearcut.c_2.b(new com.google.android.gms.internal.clearcut.d_2("gms:phenotype:phenotype_flag:debug_disable_caching"))).booleanValue()
            : false) {
         map = source.a();
      } else {
         map = source.e;
      }
      // The cached field is read again inside the lock so that two threads racing here load the
      // map only once.
      if (map == null) {
         Object lock = source.d;
         synchronized (lock) {
            map = source.e;
            if (map == null) {
               HashMap loaded = source.a();
               map = loaded;
               source.e = loaded;
            }
         }
      }
      return (String) (map == null ? Collections.EMPTY_MAP : map).get(flag.b);
   }

   /**
    * The event codes 0, 1 and 2 sent with ItemTask distinguish period created, downstream format
    * changed and DRM session released.
    */
   @Override
   public void onMediaPeriodCreated(int windowIndex, PeriodId periodId) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new ItemTask(this, pair, 0));
      }
   }

   // Drops an item once seven items with the same key have been kept.
   @Override
   public void collect(StateRecord record) {
      LinkedHashMap counts = (LinkedHashMap) this.first;
      // The counts are cleared on each call, so the seven-per-key limit applies within a single
      // record. With nine items sharing a key, the eighth and ninth are removed.
      counts.clear();
      Iterator iterator = record.items.iterator();
      while (iterator.hasNext()) {
         Object item = iterator.next();
         Object key = ((KeyFunction) this.second).keyOf(item);
         Integer count = (Integer) counts.get(key);
         int value;
         if (count != null) {
            value = count;
         } else {
            value = 0;
         }
         if (value == 7) {
            iterator.remove();
            continue;
         }
         value++;
         counts.put(key, value);
      }
   }

   @Override
   public void onLoadError(int windowIndex, PeriodId periodId, Exception error) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new PairTask(this, pair, error, 4));
      }
   }

   @Override
   public void onLoadCompleted(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new EventTask(this, pair, loadInfo, mediaData, 1));
      }
   }

   @Override
   public void onLoadCanceled(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new EventTask(this, pair, loadInfo, mediaData, 2));
      }
   }

   /**
    * Builds a session from the application context stored by the context constructor and a fresh
    * build of the client holder.
    */
   @Override
   public SessionHandle create() {
      return new ContextSession((Context) this.second, ((ClientHolder) this.first).build());
   }

   /**
    * Two items count as the same when the key function in second maps them to equal keys, even if
    * the items differ.
    */
   @Override
   public boolean isSame(Object left, Object right) {
      KeyFunction keys = (KeyFunction) this.second;
      return Equality.areEqual(keys.keyOf(left), keys.keyOf(right));
   }

   /**
    * Adds a "name=value" entry that toString later joins for kind 29.
    */
   public void appendPair(Object value, String name) {
      String entry = name + "=" + value;
      ((ArrayList) this.second).add(entry);
   }

   /**
    * Finds or obtains a pooled record for the holder, then stores the post info and sets bit 8,
    * which takeInfo with flag 8 reads back.
    */
   public void addPostInfo(ObjectKey holder, HolderInfo info) {
      ArrayMap records = (ArrayMap) this.second;
      InfoRecord record = (InfoRecord) records.get(holder);
      if (record == null) {
         record = InfoRecord.obtain();
         records.put(holder, record);
      }
      record.postInfo = info;
      record.flags |= 8;
   }

   /**
    * Unregisters the back callback in second from the dispatcher in first and detaches this handle
    * from the callback.
    */
   public void cancel() {
      BackDispatcher dispatcher = (BackDispatcher) this.first;
      CallbackQueue callbacks = dispatcher.callbacks;
      BackCallback callback = (BackCallback) this.second;
      callbacks.remove(callback);
      // Clears the dispatcher's in-progress callback only when it is this one, so an unrelated
      // gesture is left running.
      if (Equality.areEqual(dispatcher.inProgress, callback)) {
         dispatcher.inProgress = null;
      }
      callback.cancellables.remove(this);
      // The enabled-changed action is run once and then dropped, so a second cancel does not run
      // it again.
      FunctionBase onChanged = callback.enabledChangedCallback;
      if (onChanged != null) {
         ((Action) onChanged).invoke();
      }
      callback.enabledChangedCallback = null;
   }

   /**
    * Kind 20 keeps its position array but marks every slot -1 and drops the pending list. Every
    * other kind drops both slots.
    */
   public void reset() {
      switch (this.kind) {
         case 20: {
            int[] positions = (int[]) this.second;
            if (positions != null) {
               Arrays.fill(positions, -1);
            }
            this.first = null;
            return;
         }
         default:
            this.second = null;
            this.first = null;
            return;
      }
   }

   /**
    * Returns five renderers in this order: video, audio, text, metadata and the motion renderer.
    * Video and audio share the context in second and the codec selector in first.
    */
   public Renderer[] createRenderers(Handler handler, Output videoOutput, Output audioOutput, Output textOutput, Output metadataOutput) {
      ArrayList list = new ArrayList<>();
      Context context = (Context) this.second;
      CodecSelector selector = (CodecSelector) this.first;
      list.add(new VideoRenderer(context, selector, handler, videoOutput));
      SinkBuilder builder = new SinkBuilder(context);
      // A builder may be built only once; the flag is set right after the check, so a second build
      // fails it.
      Checks.checkState(!builder.built);
      builder.built = true;
      // Unset parts get defaults: an empty processor chain and capabilities from the context.
      if (builder.processorChain == null) {
         builder.processorChain = new ProcessorChain(new AudioProcessor[0]);
      }
      if (builder.capabilities == null) {
         builder.capabilities = new CapabilitiesProvider(context);
      }
      RendererConfig sink = new RendererConfig(builder);
      Context appContext = (Context) this.second;
      list.add(new ColorScheme(appContext, selector, handler, audioOutput, sink));
      Looper looper = handler.getLooper();
      // Text and metadata renderers are tied to the handler's looper, so they deliver output on
      // that thread.
      list.add(new SubtitleRenderer(textOutput, looper));
      Looper metadataLooper = handler.getLooper();
      list.add(new MetadataRenderer(metadataOutput, metadataLooper));
      list.add(new MotionRenderer());
      return (Renderer[]) list.toArray(new Renderer[0]);
   }

   /**
    * Links the node after the tail (first), or makes it both head and tail when the queue is
    * empty.
    */
   public synchronized void append(Node node) {
      Node tail = (Node) this.first;
      if (tail != null) {
         tail.next = node;
         this.first = node;
      } else {
         // An empty tail with a head present breaks the rule that both are set or both null, so it
         // is reported instead of repaired.
         if (this.second != null) {
            throw new IllegalStateException("Head present, but no tail");
         }
         this.first = node;
         this.second = node;
      }
      // Wakes any thread waiting on this holder's monitor now that a node is queued.
      this.notifyAll();
   }

   /**
    * Makes sure slot index exists in the position table, filling every new slot with -1.
    */
   public void ensureCapacity(int index) {
      int[] positions = (int[]) this.second;
      if (positions == null) {
         // A first table gets at least 11 slots; index 3 gives 11 and index 30 gives 31.
         int[] created = new int[Math.max(index, 10) + 1];
         this.second = created;
         Arrays.fill(created, -1);
         return;
      }
      if (index >= positions.length) {
         int length;
         // Doubles the length until it passes index. A length of 11 and index 30 grow to 22 and
         // then 44.
         for (length = positions.length; length <= index; length *= 2) {
         }
         int[] grown = new int[length];
         this.second = grown;
         System.arraycopy(positions, 0, grown, 0, positions.length);
         Arrays.fill(grown, positions.length, grown.length, -1);
      }
   }

   /**
    * Scans children from fromIndex toward toIndex, excluding toIndex and going backward if toIndex
    * is smaller. It returns the first child matching preferredFlags, or else the last one matching
    * acceptableFlags, or null.
    */
   public View findView(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      TransportContext bounds = (TransportContext) this.first;
      ViewBounds callback = (ViewBounds) this.second;
      int parentStart = callback.getParentStart();
      int parentEnd = callback.getParentEnd();
      int step = toIndex > fromIndex ? 1 : -1;
      View acceptable = null;
      for (; fromIndex != toIndex; fromIndex += step) {
         View child = callback.getChildAt(fromIndex);
         int childStart = callback.getChildStart(child);
         int childEnd = callback.getChildEnd(child);
         bounds.parentStart = parentStart;
         bounds.parentEnd = parentEnd;
         bounds.childStart = childStart;
         bounds.childEnd = childEnd;
         // A flag value of 0 turns that test off, so passing 0 for both always yields null.
         if (preferredFlags != 0) {
            bounds.flags = preferredFlags;
            if (bounds.matches()) {
               return child;
            }
         }
         // No return here: a later child matching the acceptable flags replaces an earlier one,
         // while the scan continues in search of a preferred match.
         if (acceptableFlags != 0) {
            bounds.flags = acceptableFlags;
            if (bounds.matches()) {
               acceptable = child;
            }
         }
      }
      return acceptable;
   }

   public UseCaseAttachState buildAttachedConfig() {
      UseCaseAttachState builder = new UseCaseAttachState();
      ArrayList list = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.first).entrySet()) {
         ((UseCaseInfo) entry.getValue()).getClass();
      }
      Logger.debug("UseCaseAttachState", "All use case: " + list + " for camera: " + (String) this.second);
      return builder;
   }

   public Collection getAttachedUseCases() {
      ArrayList list = new ArrayList<>();
      for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.first).entrySet()) {
         ((UseCaseInfo) entry.getValue()).getClass();
      }
      return Collections.unmodifiableCollection(list);
   }

   @Override
   public void onDownstreamFormatChanged(int windowIndex, PeriodId periodId) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new ItemTask(this, pair, 1));
      }
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 29: {
            StringBuilder builder = new StringBuilder(100);
            builder.append(this.first.getClass().getSimpleName());
            builder.append('{');
            ArrayList entries = (ArrayList) this.second;
            int size = entries.size();
            for (int i = 0; i < size; i++) {
               builder.append((String) entries.get(i));
               if (i < size - 1) {
                  builder.append(", ");
               }
            }
            return builder.append('}').toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Rewrites a media event's ids for this window: the index is moved by the window's offset, and
    * the period is rebuilt with a pair of the window uid and its own uid. A null result means the
    * event is not for this window and must be dropped.
    */
   public Pair getEventPair(int windowIndex, PeriodId periodId) {
      PlaybackWindow playbackWindow = (PlaybackWindow) this.second;
      PeriodId mapped = null;
      // A null periodId skips the search and yields a pair with a null period, which callers still
      // forward.
      if (periodId != null) {
         int i = 0;
         while (true) {
            if (i < playbackWindow.periods.size()) {
               // Periods are matched by window sequence number only; if none match, the method
               // returns null.
               if (((PeriodId) playbackWindow.periods.get(i)).windowSequenceNumber != periodId.windowSequenceNumber) {
                  i++;
                  continue;
               }
               Object periodUid = periodId.periodUid;
               Object uid = playbackWindow.uid;
               int ignored = Codes.DEFAULT_VALUE;
               mapped = periodId.copyWithPeriodUid(Pair.create(uid, periodUid));
            } else {
               mapped = null;
            }
            if (mapped == null) {
               return null;
            }
            break;
         }
      }
      // For an index offset of 3, window index 2 is reported as 5.
      return Pair.create(windowIndex + playbackWindow.indexOffset, mapped);
   }

   /**
    * The manager is resolved through the lazy value set up by the View constructor on first use.
    */
   public InputMethodManager getInputMethodManager() {
      return (InputMethodManager) ((LazyValue) this.first).getValue();
   }

   /**
    * Builds an unmodifiable copy of the map in second on the first call and returns that same copy
    * afterwards. Later changes to second are not seen.
    */
   public synchronized Map getMap() {
      if (this.first == null) {
         this.first = Collections.unmodifiableMap(new HashMap<>((HashMap) this.second));
      }
      return (Map) this.first;
   }

   @Override
   public void onLoadErrorDetailed(int windowIndex, PeriodId periodId, LoadInfo loadInfo, MediaData mediaData, IOException error, boolean wasCanceled) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new ErrorTask(this, pair, loadInfo, mediaData, error, wasCanceled, 0));
      }
   }

   @Override
   public void onUpstreamDiscarded(int windowIndex, PeriodId periodId, MediaData mediaData) {
      Pair pair = this.getEventPair(windowIndex, periodId);
      if (pair != null) {
         ((Dispatcher) this.first).handler.post(new PairTask(this, pair, mediaData, 3));
      }
   }

   /**
    * The boolean only picks a different overload; both slots are stored as given.
    */
   public SwitchableHolder(int kind, Object second, Object first, boolean swapped) {
      this.kind = kind;
      this.second = second;
      this.first = first;
   }

   /**
    * Leaves both slots null; the boolean is not used.
    */
   public SwitchableHolder(int kind, boolean empty) {
      this.kind = kind;
   }

   /**
    * Creates the default contents of each slot for the given kind; any kind not listed gets a
    * concurrent map and a reference queue.
    */
   public SwitchableHolder(int kind) {
      this.kind = kind;
      switch (kind) {
         // The data stream in first writes into the byte buffer in second, so reading second shows
         // everything written so far.
         case 11: {
            ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            this.second = stream;
            this.first = new DataOutputStream(stream);
            return;
         }
         // Weak keys let entries disappear once nothing else refers to them; the synchronized
         // wrappers provide the locks that failAll copies under.
         case 14:
            this.second = Collections.synchronizedMap(new WeakHashMap<>());
            this.first = Collections.synchronizedMap(new WeakHashMap<>());
            return;
         case 16:
            this.second = new WorkQueue();
            this.first = null;
            return;
         case 18:
            this.second = new HashMap<>();
            return;
         case 19:
            this.second = new SparseIntArray();
            this.first = new SparseIntArray();
            return;
         case 22:
            this.second = new ArrayMap(0);
            this.first = new ObjectList(null);
            return;
         default:
            this.second = new ConcurrentHashMap<>(16, 0.75F, 10);
            this.first = new ReferenceQueue<>();
            return;
      }
   }

   /**
    * Used with appendPair and toString to produce text such as "Owner{a=1, b=2}", using the
    * owner's simple class name.
    */
   public SwitchableHolder(Object owner) {
      this.kind = 29;
      this.first = owner;
      this.second = new ArrayList<>();
   }

   public SwitchableHolder(String name, ConfigSource source, Provider provider) {
      this.kind = 12;
      this.first = name;
      this.second = source;
   }

   /**
    * Tags longer than 23 characters are rejected. For a 30-character tag, the message reports the
    * tag and the 23 limit.
    */
   public SwitchableHolder(String tag, String prefix) {
      this.kind = 28;
      int length = tag.length();
      Object[] formatArgs = new Object[]{tag, 23};
      if (length > 23) {
         throw new IllegalArgumentException(String.format("tag \"%s\" is longer than the %d character maximum", formatArgs));
      }
      this.second = tag;
      // Null and empty prefixes are both stored as null, so withPrefix skips the concat.
      this.first = prefix == null || prefix.length() <= 0 ? null : prefix;
   }

   public SwitchableHolder(String cameraId) {
      this.kind = 3;
      this.first = new LinkedHashMap<>();
      this.second = cameraId;
   }

   /**
    * Stores the view and defers creation of the first slot's value until getInputMethodManager
    * asks for it.
    */
   public SwitchableHolder(View view) {
      this.kind = 0;
      this.second = view;
      this.first = Lazies.lazyOf(new DelayedAction(this, 8));
   }

   /**
    * Kind 25 pairs the context with a new codec selector for createRenderers. Any other kind
    * stores the application context instead, with a client holder for create.
    */
   public SwitchableHolder(Context context, int kind) {
      this.kind = kind;
      switch (kind) {
         case 25:
            this.second = context;
            this.first = new CodecSelector(10);
            return;
         default: {
            ClientHolder holder = new ClientHolder();
            this.second = context.getApplicationContext();
            this.first = holder;
            return;
         }
      }
   }

   /**
    * The key function serves both collect and isSame; the map in first is reused as per-key
    * counts.
    */
   public SwitchableHolder(KeyFunction keys) {
      this.kind = 1;
      this.second = keys;
      this.first = new LinkedHashMap<>();
   }

   /**
    * Creates one bounds object that isViewVisible and findView both overwrite on every test.
    */
   public SwitchableHolder(ViewBounds callback) {
      this.kind = 21;
      this.second = callback;
      TransportContext bounds = new TransportContext();
      bounds.flags = 0;
      this.first = bounds;
   }

   /**
    * The pattern starts with zero blocks for both counts.
    */
   public SwitchableHolder(MediaCodec.CryptoInfo info) {
      this.kind = 24;
      this.second = info;
      this.first = new MediaCodec.CryptoInfo.Pattern(0, 0);
   }

   /**
    * Copies the colors and their stop positions into parallel arrays. The positions list must be
    * at least as long as the colors list and contain no nulls, or unboxing fails.
    */
   public SwitchableHolder(ArrayList colors, ArrayList positions) {
      this.kind = 6;
      int size = colors.size();
      this.second = new int[size];
      this.first = new float[size];
      for (int i = 0; i < size; i++) {
         ((int[]) this.second)[i] = (Integer) colors.get(i);
         ((float[]) this.first)[i] = (Float) positions.get(i);
      }
   }

   /**
    * Two colors get stops at 0 and 1.
    */
   public SwitchableHolder(int startColor, int endColor) {
      this.kind = 6;
      this.second = new int[]{startColor, endColor};
      this.first = new float[]{0.0F, 1.0F};
   }

   /**
    * Three colors get stops at 0, 0.5 and 1, putting the center color in the middle.
    */
   public SwitchableHolder(int startColor, int centerColor, int endColor) {
      this.kind = 6;
      this.second = new int[]{startColor, centerColor, endColor};
      this.first = new float[]{0.0F, 0.5F, 1.0F};
   }
}
