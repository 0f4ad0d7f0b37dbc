/*
 * Runs one of many unrelated small tasks chosen by the kind field, casting the stored target and
 * argument to the types that branch expects. Several branches complete a TaskCompletionSource with
 * a result or the caught exception, and others forward a value to a sink, a listener or a media
 * metrics session. One branch diffs a versioned snapshot against a baseline map and reports ADDED,
 * UPDATED and REMOVED entries, and another turns the active network into a numeric code. The
 * longest branch handles one RTSP message: a response is matched to its pending request by CSeq
 * and drives retries, redirects, playback and setup, while a request from the server is answered
 * with 405. The object's own fields are final, so every effect lands on the target, the argument
 * or the objects they reach.
 */
package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.SparseArray;

import com.cloudwebrtc.webrtc.record.MediaRecorderImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.obmefen.flutter_callkit_incoming.FlutterCallkitIncomingPlugin;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.regex.Matcher;

import kotlin.Unit;

/**
 * Which casts apply is decided only by kind, so a mismatched triple fails with ClassCastException
 * only when run executes, not when the task is built.
 */
public final class TargetTaskRunnable implements Runnable {
   /**
    * Kinds 0 to 28 have their own cases, and every other value, negative ones included, falls to
    * the default branch that opens a contact picker.
    */
   public final int kind;
   public final Object target;
   public final Object argument;

   /**
    * Stores the three values without checking them; nothing is validated until run.
    */
   public TargetTaskRunnable(int kind, Object target, Object argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // Only case 24 reads this, and 4 survives there only for a connected mobile network whose
      // subtype is in the list from UMTS to TD_SCDMA, because those cases break without assigning.
      int networkType = 4;

      switch (kind) {
         case 0: {
            FlutterCallkitIncomingPlugin.EventCallbackHandler.a((FlutterCallkitIncomingPlugin.EventCallbackHandler) target, (Map) argument);
         }
         break;
         case 1: {
            ResourceCache cache = (ResourceCache) target;
            TaskCompletionSource source = (TaskCompletionSource) argument;
            // Memory is flushed before the entries are cleared, and the source gets its null
            // result only if both steps succeed; any Exception from either goes to setException
            // instead of leaving run.
            try {
               cache.flushMemory();
               // entries is reached through the class name, so it is static and this clears it for
               // every ResourceCache, not only the one passed in.
               ResourceCache.entries.clear();
               source.setResult(null);
            } catch (Exception e) {
               source.setException(e);
            }
         }
         break;
         case 2: {
            String id = (String) target;
            TaskCompletionSource source = (TaskCompletionSource) argument;
            // If lookup or close throws IllegalStateException, the source still completes with
            // Unit; any other Exception fails it.
            try {
               InstanceManager.lookup(id).close();
               source.setResult(Unit.INSTANCE);
            } catch (IllegalStateException e) {
               source.setResult(Unit.INSTANCE);
            } catch (Exception e) {
               source.setException(e);
            }
         }
         break;
         case 3: {
            Intent intent = (Intent) target;
            CountDownLatch countdown = (CountDownLatch) argument;
            FlutterFirebaseMessagingBackgroundService.y.a(intent, countdown);
         }
         break;
         // Passes the argument to the holder's sink as a success value; unlike case 22, an
         // OutOfMemoryError thrown here is not caught.
         case 4:
            ((ResultHolder) target).sink.success(argument);
            break;
         case 5: {
            Dispatcher dispatcher = (Dispatcher) target;
            Message message = (Message) argument;
            dispatcher.deliver(message, Unit.INSTANCE);
         }
         break;
         case 6: {
            Owner owner = (Owner) target;
            Job job = (Job) argument;
            ((TrackerHost) owner.callback.host).tracker.bundles.get(job.uri).setActive(true);
         }
         break;
         case 7: {
            Provider provider = (Provider) target;
            TaskCompletionSource source = (TaskCompletionSource) argument;
            try {
               // Whatever provider.load returns, null included, becomes the result; an Exception
               // it throws fails the source instead.
               source.setResult(provider.load());
            } catch (Exception e) {
               source.setException(e);
            }
         }
         break;
         case 8: {
            JobService service = (JobInfoSchedulerService) target;
            JobParameters parameters = (JobParameters) argument;
            // Passing false tells JobScheduler that the job is finished and should not be
            // rescheduled.
            service.jobFinished(parameters, false);
         }
         break;
         case 9: {
            Updater updater = (Updater) target;
            TrackUpdate update = (TrackUpdate) argument;
            Listener listener = updater.listener;
            // When no listener is set, the update is dropped; the field is read once into a local,
            // so the check and the call see the same object.
            if (listener != null) {
               listener.onUpdate(update.value);
            }
         }
         break;
         // Compare the stored versions with the current ones and report the differences
         case 10: {
            StreamHandler handler = (StreamHandler) target;
            Map map = (Map) argument;
            // A fresh snapshot is read from the handler's source each time, and the argument map
            // is the baseline of key-to-version entries it is compared against.
            ChangeSet changeSet = ((SnapshotSource) handler.snapshotSource).get();
            // The callback for a non-empty change list is built before the diff but is invoked
            // only when something changed.
            TargetTask onChanges = new TargetTask(handler, 4);
            Map current = changeSet.asMap();
            ListBuilder changes = ListBuilders.create();
            // A key missing from the baseline becomes ADDED; a key present with a different
            // version, or mapped to null in the baseline, becomes UPDATED. Example: baseline {a=1,
            // b=2} and current {a=1, b=3, c=1} give UPDATED b and ADDED c, in the map's iteration
            // order.
            for (Map.Entry entry : (Set<Map.Entry>) current.entrySet()) {
               String key = (String) entry.getKey();
               // Snapshot values must be Numbers, or the cast throws ClassCastException.
               int version = ((Number) entry.getValue()).intValue();
               if (!map.containsKey(key)) {
                  changes.add(new Change(ChangeType.ADDED, key));
                  continue;
               }
               // Baseline values must be Integer or null; they are compared by int value, so a
               // snapshot Long 2 equals a baseline Integer 2.
               Integer previous = (Integer) map.get(key);
               if (previous == null || previous.intValue() != version) {
                  changes.add(new Change(ChangeType.UPDATED, key));
               }
            }
            // Removals come from a second pass over the baseline keys, so they follow all ADDED
            // and UPDATED entries; in the example above, dropping a from the current snapshot
            // would add REMOVED a last.
            Iterable previousKeys = map.keySet();
            ArrayList removedKeys = new ArrayList<>();
            for (Object key : previousKeys) {
               if (!current.containsKey(key)) {
                  removedKeys.add(key);
               }
            }
            int size = removedKeys.size();
            int index = 0;
            while (index < size) {
               Object key = removedKeys.get(index);
               index++;
               changes.add(new Change(ChangeType.REMOVED, (String) key));
            }
            // An empty change list leaves result null, so the callback is skipped rather than
            // called with an empty list, while the current snapshot below is stored in both cases.
            ListBuilder result = null;
            ListBuilder built = ListBuilders.build(changes);
            if (!built.isEmpty()) {
               result = built;
            }
            if (result != null) {
               onChanges.invoke(result);
            }
            // Store the current snapshot for the next comparison
            handler.snapshotMap = current;
         }
         break;
         case 11: {
            StreamHandler streamHandler = (StreamHandler) target;
            String string = (String) argument;
            EventSink eventSink = (EventSink) streamHandler.eventSink;
            // Strings that arrive while no event sink is attached are dropped, not queued.
            if (eventSink != null) {
               eventSink.success(string);
            }
         }
         break;
         // Reports the throwable's message, which may be null, as an error with the code
         // stopLocalRecording and no details.
         case 12:
            ((MethodResultSink) target).error("stopLocalRecording", ((Throwable) argument).getMessage(), null);
            break;
         case 13: {
            SyncQueue queue = (SyncQueue) target;
            SyncItem item = (SyncItem) argument;
            // The item is always queued first, and draining starts only when ready is zero or
            // more, so with a negative ready the items wait for a later drain.
            queue.pending.add(item);
            if (queue.ready >= 0) {
               queue.drain();
            }
         }
         break;
         case 14: {
            TransferController controller = (TransferController) target;
            Chunk chunk = (Chunk) argument;
            // offset is read from the controller when the task runs, not when it was created.
            controller.result.set(controller.write(chunk, controller.offset, 0));
         }
         break;
         // Cases 15 to 19 each forward one android.media.metrics object to the matching report
         // method of the same session; they differ only in the argument type, so kind must match
         // the object or the cast throws.
         case 15: {
            MetricsReporter reporter = (MetricsReporter) target;
            TrackChangeEvent event = (TrackChangeEvent) argument;
            reporter.session.reportTrackChangeEvent(event);
            break;
         }
         case 16: {
            MetricsReporter reporter = (MetricsReporter) target;
            NetworkEvent event = (NetworkEvent) argument;
            reporter.session.reportNetworkEvent(event);
            break;
         }
         case 17: {
            MetricsReporter reporter = (MetricsReporter) target;
            PlaybackErrorEvent event = (PlaybackErrorEvent) argument;
            reporter.session.reportPlaybackErrorEvent(event);
            break;
         }
         case 18: {
            MetricsReporter reporter = (MetricsReporter) target;
            PlaybackMetrics metrics = (PlaybackMetrics) argument;
            reporter.session.reportPlaybackMetrics(metrics);
            break;
         }
         case 19: {
            MetricsReporter reporter = (MetricsReporter) target;
            PlaybackStateEvent event = (PlaybackStateEvent) argument;
            reporter.session.reportPlaybackStateEvent(event);
            break;
         }
         case 20: {
            MediaRecorderImpl source = (MediaRecorderImpl) target;
            Runnable runnable = (Runnable) argument;
            MediaRecorderImpl.a(source, runnable);
         }
         break;
         case 21: {
            Consumer consumer = (Consumer) target;
            Payload payload = (Payload) argument;
            consumer.accept(payload);
            break;
         }
         case 22: {
            // Catching OutOfMemoryError keeps it from escaping run and sends the caller an
            // out_of_memory error reply; other throwables still propagate.
            MethodResultSink sink = ((ResultHolder) target).sink;
            try {
               sink.success(argument);
            } catch (OutOfMemoryError e) {
               sink.error("out_of_memory", "Selected files are too large to load into memory.", null);
            }
            break;
         }
         // register connectivity_receiver
         case 23: {
            ConnectivityListener listener = (ConnectivityListener) target;
            Context context = (Context) argument;
            // Only the CONNECTIVITY_CHANGE broadcast is matched, and each change reaches a new
            // ConnectivityReceiver built with the listener and code 2.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(new ConnectivityReceiver(listener, 2), intentFilter);
            break;
         }
         // Map the active network to a network type code and report it
         case 24: {
            ConnectivityReceiver receiver = (ConnectivityReceiver) target;
            Context context = (Context) argument;
            ConnectivityListener listener = (ConnectivityListener) receiver.owner;
            ConnectivityManager mgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null manager or a SecurityException from getActiveNetworkInfo both give code 0,
            // and a missing or disconnected network gives 1.
            if (mgr != null) {
               try {
                  NetworkInfo networkInfo = mgr.getActiveNetworkInfo();
                  if (networkInfo != null && networkInfo.isConnected()) {
                     // Mobile types are split further by subtype, Wi-Fi gives 2, WiMAX 5, Ethernet
                     // 7 and any other connected type 8. Example: a connected mobile network with
                     // subtype LTE gives 5.
                     switch (networkInfo.getType()) {
                        case ConnectivityManager.TYPE_MOBILE:
                        case ConnectivityManager.TYPE_MOBILE_DUN:
                        case ConnectivityManager.TYPE_MOBILE_HIPRI:
                           // GPRS and EDGE give 3, the long list that only breaks keeps the
                           // initial 4, IWLAN gives 2 as Wi-Fi does, NR depends on the SDK level,
                           // and unknown subtypes give 6.
                           switch (networkInfo.getSubtype()) {
                              case TelephonyManager.NETWORK_TYPE_GPRS:
                              case TelephonyManager.NETWORK_TYPE_EDGE:
                                 networkType = 3;
                                 break;
                              case TelephonyManager.NETWORK_TYPE_UMTS:
                              case TelephonyManager.NETWORK_TYPE_CDMA:
                              case TelephonyManager.NETWORK_TYPE_EVDO_0:
                              case TelephonyManager.NETWORK_TYPE_EVDO_A:
                              case TelephonyManager.NETWORK_TYPE_1xRTT:
                              case TelephonyManager.NETWORK_TYPE_HSDPA:
                              case TelephonyManager.NETWORK_TYPE_HSUPA:
                              case TelephonyManager.NETWORK_TYPE_HSPA:
                              case TelephonyManager.NETWORK_TYPE_IDEN:
                              case TelephonyManager.NETWORK_TYPE_EVDO_B:
                              case TelephonyManager.NETWORK_TYPE_EHRPD:
                              case TelephonyManager.NETWORK_TYPE_HSPAP:
                              case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                                 break;
                              case TelephonyManager.NETWORK_TYPE_LTE:
                                 networkType = 5;
                                 break;
                              case TelephonyManager.NETWORK_TYPE_IWLAN:
                                 networkType = 2;
                                 break;
                              case TelephonyManager.NETWORK_TYPE_NR:
                                 if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    networkType = 9;
                                 } else {
                                    networkType = 0;
                                 }
                                 break;
                              default:
                                 networkType = 6;
                           }
                           break;
                        case ConnectivityManager.TYPE_WIFI:
                           networkType = 2;
                           break;
                        case ConnectivityManager.TYPE_WIMAX:
                           networkType = 5;
                           break;
                        case ConnectivityManager.TYPE_ETHERNET:
                           networkType = 7;
                           break;
                        default:
                           networkType = 8;
                           break;
                     }
                  } else {
                     networkType = 1;
                  }
               } catch (SecurityException e) {
                  networkType = 0;
               }
            } else {
               networkType = 0;
            }

            // Every code except 5 is passed to onChanged at once, and below API 31 so is 5; from
            // API 31 a 5 is not reported here but goes through a TelephonyCallbackAdapter that is
            // registered and then unregistered in the same call.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || networkType != 5) {
               listener.onChanged(networkType);
            } else {
               try {
                  TelephonyManager telephonyManager =
                          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                  // A missing telephony service throws NullPointerException here, and a
                  // SecurityException from registration also lands in the RuntimeException catch,
                  // which falls back to reporting 5.
                  Objects.requireNonNull(telephonyManager);
                  TelephonyCallbackAdapter telephonyCallback =
                          new TelephonyCallbackAdapter(listener);
                  telephonyManager.registerTelephonyCallback(
                          listener.executor, telephonyCallback);
                  telephonyManager.unregisterTelephonyCallback(telephonyCallback);
               } catch (RuntimeException e) {
                  listener.onChanged(5);
               }
            }
            break;
         }
         case 25: {
            PlaybackController controller = (PlaybackController) target;
            DataSpec dataSpec = (DataSpec) argument;
            controller.open(dataSpec);
         }
         break;
         case 26: {
            BitmapTarget bitmapTarget = (BitmapTarget) target;
            Bitmap bitmap = (Bitmap) argument;
            // A null bitmap throws NullPointerException before the listener is called, so the
            // listener never receives null.
            Objects.requireNonNull(bitmap);
            bitmapTarget.listener.onLoaded(bitmap);
         }
         break;
         case 27: {
            TypefaceTarget typefaceTarget = (TypefaceTarget) target;
            // Unlike case 26, the typeface is passed on without a null check.
            typefaceTarget.onFontLoaded((Typeface) argument);
         }
         break;
         // rtsp_client
         case 28: {
            RtspSession session = (RtspSession) target;
            ImmutableList lines = (ImmutableList) argument;

            // The client holds the pending requests keyed by CSeq, the sender, the timer and the
            // session state that each response handled below reads or updates.
            RtspClient rtspClient = (RtspClient) session.client;
            RtspRequest requests = rtspClient.requests;
            SparseArray<PendingRequest> pendingRequests = rtspClient.pending;
            Matcher matcher;
            // The first line sets the direction: a status line is a reply to one of the client's
            // requests, and anything else must match the request pattern or checkArgument rejects
            // it.
            if (RtspPatterns.responsePattern.matcher((CharSequence) lines.get(0)).matches()) {
               // Response to a request sent by the client
               matcher = RtspPatterns.responsePattern.matcher((CharSequence) lines.get(0));
               Preconditions.checkArgument(matcher.matches());
               String statusText = matcher.group(1);
               int statusCode = Integer.parseInt(statusText);
               int emptyLineIndex = lines.indexOf("");
               Preconditions.checkArgument(emptyLineIndex > 0);
               List headerLines = lines.subList(1, emptyLineIndex);
               HeaderBuilder headerBuilder = new HeaderBuilder();
               headerBuilder.addAll(headerLines);
               RtspHeaders rtspHeaders = new RtspHeaders(headerBuilder);
               RtspDecoder rtspResponseDecoder = new RtspDecoder(RtspPatterns.defaultCharset, 5);
               String body = rtspResponseDecoder.decode(lines.subList(emptyLineIndex + 1, lines.size()));
               String seq = rtspHeaders.get("CSeq");
               Objects.requireNonNull(seq);
               // CSeq ties the reply to its pending request; a reply with no pending entry is
               // ignored, and a matched entry is removed, so a repeated reply is ignored as well.
               int seqNumber = Integer.parseInt(seq);
               SessionTimer timer = rtspClient.timer;
               PendingRequest request = pendingRequests.get(seqNumber);
               if (request == null) {
                  return;
               }
               pendingRequests.remove(seqNumber);
               int method = request.method;
               // ParserException and IllegalArgumentException thrown below, NumberFormatException
               // included, become reported errors instead of leaving run.
               try {
                  // Every status other than 200 ends in this block: 401, 461, 301 and 302 get
                  // their own handling, and the rest is reported as the method name plus the code.
                  if (statusCode != 200) {
                     if (statusCode == 401) {
                        // A 401 is retried once, and only when an address is known; a second 401,
                        // or one without an address, falls through to the generic error below.
                        if (rtspClient.address != null && !rtspClient.authRetried) {
                           ImmutableList challenges =
                                   rtspHeaders.map.getAll(RtspHeaders.normalize("WWW-Authenticate"));
                           if (challenges.isEmpty()) {
                              throw ParserException.create(
                                      "Missing WWW-Authenticate header in a 401 response.", null);
                           }
                           // Challenges are parsed in order and the loop stops at the first with
                           // scheme 2, otherwise the last parsed one stays. Example: schemes 1, 2,
                           // 1 leave the second challenge.
                           for (int i = 0; i < challenges.size(); ++i) {
                              rtspClient.challenge =
                                      RtspPatterns.parseChallenge((String) challenges.get(i));
                              if (rtspClient.challenge.scheme == 2) {
                                 break;
                              }
                           }
                           requests.retryWithAuth();
                           rtspClient.authRetried = true;
                           return;
                        }
                     } else if (statusCode == 461) {
                        // Only method 10 whose Transport lacked TCP gets
                        // RtspUnsupportedTransportException; every other 461 becomes a plain
                        // RtspException with the same message.
                        String message = RtspPatterns.methodName(method) + " " + statusCode;
                        String transport = request.headers.get("Transport");
                        // The original request must have carried a Transport header, or
                        // requireNonNull throws NullPointerException, which neither catch below
                        // covers.
                        Objects.requireNonNull(transport);
                        if (method != 10 || transport.contains("TCP")) {
                           RtspClient.reportError(rtspClient, new RtspException(message));
                           return;
                        }
                        RtspClient.reportError(rtspClient, new RtspUnsupportedTransportException(message));
                        return;
                     } else if (statusCode == 301 || statusCode == 302) {
                        // A redirect sets state to 0 unless it is -1, then retargets uri and, when
                        // parseAddress returns non-null, the address, and sends a fresh method 2
                        // request accepting application/sdp; without Location only a warning is
                        // logged.
                        if (rtspClient.state != -1) {
                           rtspClient.state = 0;
                        }
                        String location = rtspHeaders.get("Location");
                        if (location == null) {
                           timer.warn("Redirection without new location.", null);
                           return;
                        }
                        rtspClient.uri = Uri.parse(location);
                        RtspAddr parsedAddress = RtspPatterns.parseAddress(rtspClient.uri);
                        if (parsedAddress != null) {
                           rtspClient.address = parsedAddress;
                        }
                        requests.send(requests.createRequest(
                                2, rtspClient.sessionId,
                                CompactImmutableMap.create(1, new Object[]{"Accept", "application/sdp"}, null),
                                rtspClient.uri));
                        return;
                     }
                     RtspClient.reportError(rtspClient, new RtspException(
                             RtspPatterns.methodName(method) + " " + statusCode));
                     return;
                  }
                  // On 200 the pending request's method picks the follow-up: methods 1, 3, 7, 8,
                  // 9, 11 and 12 need none, and an unknown method throws IllegalStateException,
                  // which the catches below do not handle.
                  switch (method) {
                     case 1:
                     case 3:
                     case 7:
                     case 8:
                     case 9:
                     case 11:
                     case 12:
                        return;
                     case 2:
                        session.dispatch(new RtspSession(rtspHeaders, BodyParser.parse(body), 28, false));
                        return;
                     case 4: {
                        // The Public header lists the supported methods: once a keep-alive exists
                        // nothing more is sent, an empty list counts as no restriction, and a
                        // non-empty list without 2 only logs a warning.
                        ImmutableList supported =
                                ImmutableList.copyOf(RtspPatterns.parseList(rtspHeaders.get("Public")));
                        if (rtspClient.keepAlive != null) {
                           return;
                        }
                        if (!supported.isEmpty() && !supported.contains(2)) {
                           timer.warn("DESCRIBE not supported.", null);
                           return;
                        }
                        requests.send(requests.createRequest(
                                2, rtspClient.sessionId,
                                CompactImmutableMap.create(1, new Object[]{"Accept", "application/sdp"}, null),
                                rtspClient.uri));
                        return;
                     }
                     case 5:
                        session.onPaused();
                        return;
                     case 6: {
                        String rangeHeader = rtspHeaders.get("Range");
                        // A missing Range gives PlayRange.EMPTY, and a missing or unparsable
                        // RTP-Info gives an empty timing list, so a minimal 200 still reports
                        // playback.
                        PlayRange range = rangeHeader == null ? PlayRange.EMPTY : PlayRange.parse(rangeHeader);
                        ImmutableList timings;
                        try {
                           String rtpInfoHeader = rtspHeaders.get("RTP-Info");
                           if (rtpInfoHeader == null) {
                              timings = ImmutableList.EMPTY;
                           } else {
                              timings = RtpInfoParser.parse(rtspClient.uri, rtpInfoHeader);
                           }
                        } catch (ParserException e) {
                           timings = ImmutableList.EMPTY;
                        }
                        ImmutableList trackTimings = ImmutableList.copyOf(timings);
                        int state = rtspClient.state;
                        // Only states 1 and 2 may accept this reply, and checkState rejects any
                        // other.
                        Preconditions.checkState(state == 1 || state == 2);
                        rtspClient.state = 2;
                        // The keep-alive is created once and posted at half the session timeout,
                        // for example after 30000 ms when timeoutMs is 60000; started guards
                        // against posting it twice.
                        if (rtspClient.keepAlive == null) {
                           long delayMs = rtspClient.timeoutMs / 2L;
                           KeepAliveTask keepAlive = new KeepAliveTask(rtspClient, delayMs);
                           rtspClient.keepAlive = keepAlive;
                           if (!keepAlive.started) {
                              keepAlive.started = true;
                              keepAlive.handler.postDelayed(keepAlive, delayMs);
                           }
                        }
                        rtspClient.lastPlayUs = TimeUtil.UNSET;
                        rtspClient.listener.onPlayed(TimeUtil.toMicros(range.start), trackTimings);
                        return;
                     }
                     case 10: {
                        // Session and Transport are both required; Session supplies the id and the
                        // timeout that later requests and the keep-alive delay use, and state must
                        // not be -1 before it moves to 1.
                        String sessionHeader = rtspHeaders.get("Session");
                        String transportHeader = rtspHeaders.get("Transport");
                        if (sessionHeader == null || transportHeader == null) {
                           throw ParserException.create(
                                   "Missing mandatory session or transport header", null);
                        }
                        SessionInfo parsedSession = RtspPatterns.parseSession(sessionHeader);
                        Preconditions.checkState(rtspClient.state != -1);
                        rtspClient.state = 1;
                        rtspClient.sessionId = parsedSession.id;
                        rtspClient.timeoutMs = parsedSession.timeout;
                        rtspClient.onSetup();
                        return;
                     }
                     default:
                        throw new IllegalStateException();
                  }
               }
               catch (ParserException e) {
                  RtspClient.reportError(rtspClient, new RtspException(e));
               }
               catch (IllegalArgumentException e) {
                  RtspClient.reportError(rtspClient, new RtspException(e));
               }
            }
            else {
               // Request from the server, answered with "Method Not Allowed"
               matcher = RtspPatterns.requestPattern.matcher((CharSequence) lines.get(0));
               // The version check and the header and body split still run, so a malformed request
               // throws out of run instead of getting an answer.
               Preconditions.checkArgument(matcher.matches());
               String rtspVersion = matcher.group(1);
               RtspPatterns.checkVersion(rtspVersion);
               String requestUri = matcher.group(2);
               Uri.parse(requestUri);
               int index = lines.indexOf("");
               Preconditions.checkArgument(index > 0);
               List headerLines = lines.subList(1, index);
               HeaderBuilder builder = new HeaderBuilder();
               builder.addAll(headerLines);
               RtspHeaders rtspHeaders = new RtspHeaders(builder);
               new RtspDecoder(RtspPatterns.defaultCharset, 5).decode(lines.subList(index + 1, lines.size()));
               String seq = rtspHeaders.get("CSeq");
               Objects.requireNonNull(seq);
               // The reply reuses the server's CSeq together with the client's name and session
               // id.
               int seqNumber = Integer.parseInt(seq);
               RtspClient client = (RtspClient) requests.body;
               HeaderBuilder responseHeaderBuilder =
                       new HeaderBuilder(seqNumber, client.clientName, client.sessionId);
               RtspHeaders responseHeaders = new RtspHeaders(responseHeaderBuilder);
               // The response is fixed at 405 with an empty body, so from here only the 405 entry
               // of the phrase table below is reached.
               RtspRequest rtspResponse = new RtspRequest(0);
               rtspResponse.number = 405;
               rtspResponse.headers = responseHeaders;
               rtspResponse.body = "";
               RtspHeaders headers = (RtspHeaders) rtspResponse.headers;
               int number = rtspResponse.number;
               Preconditions.checkArgument(headers.get("CSeq") != null);
               ResponseBuilder responseBuilder = new ResponseBuilder();
               ImmutableList response;
               // The labelled block lets an unknown code skip building any lines and leave
               // response null.
               buildResponse:
               {
                  String reasonPhrase;
                  switch (number) {
                     case 505:
                        reasonPhrase = "RTSP Version Not Supported";
                        break;
                     case 500:
                        reasonPhrase = "Internal Server Error";
                        break;
                     case 461:
                        reasonPhrase = "Unsupported Transport";
                        break;
                     case 457:
                        reasonPhrase = "Invalid Range";
                        break;
                     case 456:
                        reasonPhrase = "Header Field Not Valid";
                        break;
                     case 455:
                        reasonPhrase = "Method Not Valid In This State";
                        break;
                     case 454:
                        reasonPhrase = "Session Not Found";
                        break;
                     case 405:
                        reasonPhrase = "Method Not Allowed";
                        break;
                     case 404:
                        reasonPhrase = "Not Found";
                        break;
                     case 401:
                        reasonPhrase = "Unauthorized";
                        break;
                     case 400:
                        reasonPhrase = "Bad Request";
                        break;
                     case 302:
                        reasonPhrase = "Move Temporarily";
                        break;
                     case 301:
                        reasonPhrase = "Move Permanently";
                        break;
                     case 200:
                        reasonPhrase = "OK";
                        break;
                     default:
                        Unreachable.fail();
                        response = null;
                        break buildResponse;
                  }
                  // Lines follow RTSP framing: the status line, one name: value line for each
                  // header value, an empty separator, then the body. Example with CSeq 7: RTSP/1.0
                  // 405 Method Not Allowed, CSeq: 7, the other headers, a blank line, an empty
                  // body.
                  responseBuilder.add("RTSP/1.0 " + number + " " + reasonPhrase);
                  HeaderMap map = headers.map;
                  Iterator iterator = map.keys.keySet().iterator();
                  while (iterator.hasNext()) {
                     String name = (String) iterator.next();
                     ImmutableList values = map.getAll(name);
                     for (int i = 0; i < values.size(); ++i) {
                        Object[] args = {name, values.get(i)};
                        responseBuilder.add(String.format(Locale.US, "%s: %s", args));
                     }
                  }
                  responseBuilder.add("");
                  responseBuilder.add(rtspResponse.body);
                  response = responseBuilder.build();
               }
               client.output.send(response);
               // The outgoing sequence counter is raised past the server's CSeq. Example: counter
               // 5 and server CSeq 9 give 10, while counter 12 stays 12.
               requests.number = Math.max(requests.number, seqNumber + 1);
               return;
            }
         }
         break;
         default: {
            // Reached by any kind outside 0 to 28; it opens the system contact picker, and the
            // result comes back to the activity's onActivityResult under
            // pickerRequest.requestCode.
            Activity activity = (Activity) target;
            PickerRequest pickerRequest = (PickerRequest) argument;
            Intent intent = new Intent("android.intent.action.PICK");
            intent.setType("vnd.android.cursor.dir/contact");
            activity.startActivityForResult(intent, pickerRequest.requestCode);
         }
         break;
      }
   }
}
