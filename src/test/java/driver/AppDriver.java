/*
 * Runs the app interactively rather than asserting. run() installs the manifest's content
 * providers, resolves and starts the launcher activity, then reads command lines and dispatches
 * each through command(); after every command it settles and prints the screen. settle() advances
 * the main looper in steps and calls follow() after each step. follow() turns intents the app
 * started into activity and service controllers, accepts widget pin requests, sends full-screen
 * notification intents, drops finished activities and resumes the top one. The activity stack,
 * outside intents, service controllers and seen notification keys are instance state that these
 * steps share.
 */
package driver;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's host: boots the manifest's Application and launcher activity under Robolectric,
 * follows the activities the app starts, and runs the commands of README ("screen", "tap", ...) read
 * from the file named by -Ddriver.commands (standard input when absent). Not a test: surefire runs it
 * only when asked for by name.
 */
@RunWith(AppClassesTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = {ShadowAppWidgetManagerByProvider.class, ShadowAppWidgetProviderExplicit.class, ShadowSharedAlarmManager.class}, qualifiers = "w411dp-h891dp")
public class AppDriver {
    // Controllers in start order; the last one is the top activity that root(), back() and the
    // view lookups act on.
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    // Intents the app could not handle, gathered by follow() and printed once by screen().
    private final List<Intent> external = new ArrayList<>();
    // One controller per service class name, so a later start reuses the service already created.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    // Keys of the form "id/when" for notifications already handled, so each posting is handled
    // once; a repost with a new when counts as new.
    private final Set<String> seen = new HashSet<>();
    // Start ids grow across all services; the first one sent is 1.
    private int startId;
    private Application app;
    // Kept so restart() can send a copy of the same launch intent.
    private Intent launch;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        // Providers are installed before any activity, as at process start.
        startProviders();
        launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Because the package is set, only this app's MAIN/LAUNCHER activities can match.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        String launcherName = launcher != null ? launcher.activityInfo.name : "(none in the manifest)";
        // The manifest can name a class that fails to load; this is checked here instead of
        // letting start() fail.
        if (launcher == null || !classExists(launcherName)) {
            System.out.println("The launcher activity " + launcherName + " does not compile yet, so the app cannot be started.");
            return;
        }
        // An explicit component lets start() load the activity class by name.
        launch.setComponent(new ComponentName(app, launcherName)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pin requests the app makes are then recorded, and follow() accepts them.
        widgets().setRequestPinAppWidgetSupported(true);
        start(launch);
        // One second: 10 steps of 100 ms.
        settle(1);
        String file = System.getProperty("driver.commands");
        // An empty property counts as absent, so commands are read from standard input.
        Reader in = file == null || file.isEmpty() ? new InputStreamReader(System.in) : new FileReader(file);
        try (BufferedReader reader = new BufferedReader(in)) {
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                // Blank lines and "#" lines are skipped without being echoed.
                if (line.isEmpty() || line.startsWith("#")) continue;
                System.out.println("> " + line);
                if (line.equals("quit")) break;
                // A failing command is printed and the loop goes on; settle and screen still run
                // after it.
                try {
                    command(line);
                } catch (Throwable t) {
                    System.out.println("error: " + t);
                }
                // With zero seconds: five steps of 20 ms, running only due tasks without moving
                // the looper clock.
                settle(0);
                screen();
            }
        }
    }

    private void command(String line) throws Exception {
        // The line splits at its first run of whitespace, so the argument keeps its inner spaces
        // (for example the text given to "type").
        String[] parts = line.split("\\s+", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        switch (parts[0]) {
            // "screen" does nothing itself; the screen printed after every command is its output.
            case "screen": break;
            case "shot": shot(arg); break;
            case "tap": tap(arg); break;
            case "longpress": {
                View view = find(arg);
                // performLongClick returns false when no listener consumes the long click.
                if (view == null || !view.performLongClick()) System.out.println("nothing long-clickable at " + arg);
                break;
            }
            case "type": {
                // The first word is the target and the rest is the text; with no text the field is
                // cleared. A view that is not a TextView fails the cast, and run() prints that
                // error.
                String[] a = arg.split("\\s+", 2);
                TextView view = (TextView) find(a[0]);
                view.setText(a.length > 1 ? a[1] : "");
                break;
            }
            case "back": back(); break;
            // For example, "wait 2.5" gives 25 steps of 100 ms.
            case "wait": settle(Double.parseDouble(arg)); break;
            case "location": location(arg); break;
            case "grant": grant(arg); break;
            case "alarms": alarms(); break;
            // The index refers to the list that the "alarms" command prints.
            case "fire": fire(Integer.parseInt(arg)); break;
            case "notifications": notifications(); break;
            case "widget": widget(arg); break;
            case "push": push(arg); break;
            case "restart": restart(); break;
            // The boot broadcast is limited to this package.
            case "boot": app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName())); break;
            default: System.out.println("unknown command: " + parts[0]);
        }
    }

    // ------------------------------------------------------------------ activities

    private static boolean classExists(String name) {
        // Throwable is caught because loading can fail with linkage errors too; Class.forName also
        // runs static initialisers, so a class whose initialiser throws counts as absent.
        try {
            Class.forName(name);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * What Android does at process start with the manifest's content providers, which Robolectric
     * does not install: androidx.startup's InitializationProvider runs the initializers listed
     * (ProcessLifecycleOwner, whose starts and stops reach AdOpen).
     */
    private void startProviders() throws Exception {
        // providers is null when the manifest declares none, so an empty array is used instead.
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            // Each provider is created and attached under its authority; a class that fails to
            // load ends run() with that exception.
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        // A crash while starting is printed with its stack, and the driver carries on.
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
            // The controller is pushed before setup, so top() already returns this activity while
            // it is being created.
            stack.add(controller);
            controller.setup();
            // A location set earlier is also given to the new activity's own LocationManager.
            if (lastLocation != null) location(lastLocation, controller.get());
        } catch (Throwable t) {
            System.out.println("could not start " + intent.getComponent().getClassName() + ": " + t);
            t.printStackTrace(System.out);
        }
    }

    /** Leaves the app (every activity closed), stays away a second and opens it again from the launcher; the process and its files stay. */
    private void restart() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is dismissed first, so root() and back() stop going to it.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        while (!stack.isEmpty()) {
            ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
            // An activity already destroyed is only dropped.
            if (done.get().isDestroyed()) continue;
            done.get().finish();
            try {
                // If this lifecycle chain throws, destroy() is tried on its own.
                done.pause().stop().destroy();
            } catch (Throwable t) {
                done.destroy();
            }
        }
        // Away from the app for a while: long enough for the process to count as stopped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // A copy is sent, so anything the app adds to the intent it receives does not reach the
        // next restart.
        start(new Intent(launch));
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** Runs the clock, the main looper and background work for the given seconds, then follows started activities. */
    private void settle(double seconds) throws Exception {
        // There are at least 5 steps, otherwise ten per second. For example, 0.2 s rounds to 2
        // steps, is raised to 5, and so advances 500 ms of looper time.
        long steps = Math.max(5, Math.round(seconds * 10));
        for (long i = 0; i < steps; i++) {
            // The wall clock runs with the looper's: the app times some taps by System.currentTimeMillis.
            Thread.sleep(seconds > 0 ? 100 : 20);
            // With zero seconds only tasks already due run, and the clock stays put.
            ShadowLooper.idleMainLooper(seconds > 0 ? 100 : 0, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Following after each step lets activities started mid-wait be created while the
            // remaining steps still run.
            follow();
        }
    }

    private void follow() throws Exception {
        // Pin requests are accepted first, so their results reach the app within this same pass.
        acceptPinRequests();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            // Only intents without a component are resolved.
            ResolveInfo info = next.getComponent() != null ? null : app.getPackageManager().resolveActivity(next, 0);
            // Only an intent that resolves to an activity of this app gets a component; the rest
            // stay implicit and end up in external.
            if (next.getComponent() == null && info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                next.setComponent(new ComponentName(app, info.activityInfo.name));
            }
            // The component must be loadable and in this app's package; anything else counts as
            // started outside the app.
            if (next.getComponent() != null && classExists(next.getComponent().getClassName())
                    && next.getComponent().getPackageName().equals(app.getPackageName())) {
                start(next);
            } else {
                external.add(next);
                System.out.println("intent not handled by the app: " + next + (next.getData() != null ? " " + next.getData() : ""));
            }
        }
        // Started and stopped services run as the system runs them: created once, then each start command.
        for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) startService(next);
        for (Intent next; (next = shadowOf(app).getNextStoppedService()) != null; ) {
            // A stop for a service with no component, or one never started here, is ignored.
            ServiceController<? extends Service> done = next.getComponent() == null ? null : services.remove(next.getComponent().getClassName());
            if (done != null) done.destroy();
        }
        // The device is taken as locked: a newly posted notification's full-screen intent is launched.
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : notifications.getActiveNotifications()) {
            // seen.add returns false for a key already handled, so the && skips it before the
            // full-screen check.
            if (seen.add(posted.getId() + "/" + posted.getNotification().when) && posted.getNotification().fullScreenIntent != null) {
                try {
                    // The keyguard is locked before sending, so the app sees a locked device when
                    // the intent arrives.
                    shadowOf((android.app.KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
                    posted.getNotification().fullScreenIntent.send();
                } catch (PendingIntent.CanceledException e) {
                    System.out.println("full-screen intent cancelled: " + e);
                }
            }
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            // This reads as (finishing and more than one on the stack) or destroyed: the last
            // finishing activity is kept, while a destroyed one is always removed. Walking from
            // the top down keeps the indexes not yet visited valid.
            if (stack.get(i).get().isFinishing() && stack.size() > 1 || stack.get(i).get().isDestroyed()) {
                ActivityController<? extends Activity> done = stack.remove(i);
                // A finishing activity that is not yet destroyed is taken through pause, stop and
                // destroy.
                if (!done.get().isDestroyed()) done.pause().stop().destroy();
            }
        }
        if (!stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            // The activity left on top after removals is started and resumed again unless it is
            // finishing or already resumed.
            if (!top.get().isFinishing() && !isResumed(top.get())) top.start().resume();
        }
    }

    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        try {
            String name = intent.getComponent().getClassName();
            // The first intent for a class creates the service; later ones only send another start
            // command.
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
            }
            // Each start uses flags 0 and the next start id.
            controller.withIntent(intent).startCommand(0, ++startId);
        } catch (Throwable t) {
            System.out.println("could not start service " + intent + ": " + t);
        }
    }

    private static boolean isResumed(Activity activity) {
        // Only a FragmentActivity's lifecycle is queried; any other activity reports false.
        return activity instanceof FragmentActivity
                && ((FragmentActivity) activity).getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED);
    }

    private void back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is in front, so it takes the back press first.
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else if (top() instanceof androidx.activity.ComponentActivity) {
            ((androidx.activity.ComponentActivity) top()).getOnBackPressedDispatcher().onBackPressed();
        } else if (top() != null) {
            top().onBackPressed();
        }
    }

    // ------------------------------------------------------------------ views

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // While a dialog shows, its window is printed and searched instead of the activity's.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) return dialog.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    private void screen() {
        Activity activity = top();
        System.out.println("activity: " + (activity == null ? "(none)" : activity.getClass().getName()));
        if (activity instanceof FragmentActivity) {
            // The chain of visible fragments is printed as "Outer > Inner".
            System.out.println("fragment: " + fragment(((FragmentActivity) activity).getSupportFragmentManager().getFragments()));
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, so an earlier dialog still showing behind it goes
        // unreported.
        if (dialog != null && dialog.isShowing()) System.out.println("dialog: " + dialog.getClass().getName());
        View root = root();
        if (root != null) views(root, "  ");
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("toast: " + toast);
        for (Intent intent : external) System.out.println("started outside the app: " + intent);
        // Clearing makes each outside intent print only once.
        external.clear();
    }

    private static String fragment(List<Fragment> fragments) {
        String name = "(none)";
        for (Fragment f : fragments) {
            // A later visible fragment in the list replaces an earlier one, so the last visible
            // one is reported, with its visible children appended recursively.
            if (!f.isVisible()) continue;
            String inner = fragment(f.getChildFragmentManager().getFragments());
            name = f.getClass().getName() + (inner.equals("(none)") ? "" : " > " + inner);
        }
        return name;
    }

    private void views(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = view.getId() != View.NO_ID ? idName(view.getId()) : null;
        String text = view instanceof TextView ? String.valueOf(((TextView) view).getText()) : null;
        // Only views with an id name or non-empty text get a line; containers without either are
        // still walked, one indent deeper.
        if (id != null || (text != null && !text.isEmpty())) {
            System.out.println(indent + view.getClass().getSimpleName() + (id != null ? " @id/" + id : "") + (text != null && !text.isEmpty() ? " \"" + text + "\"" : "")
                    + (view instanceof android.widget.Checkable && ((android.widget.Checkable) view).isChecked() ? " [checked]" : ""));
        }
        // A Compose root also prints its semantics tree under its own line.
        if (view instanceof ViewRootForTest) composeNodes(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), indent + "  ");
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) views(group.getChildAt(i), indent + "  ");
        }
    }

    private String idName(int id) {
        try {
            // getResourceEntryName throws for ids that are not resources, such as generated ones;
            // null then leaves "@id/" off the line.
            return app.getResources().getResourceEntryName(id);
        } catch (Exception e) {
            return null;
        }
    }

    private View find(String target) {
        View root = root();
        // "@id/" starts a path of ids; any other target is matched as exact text.
        if (target.startsWith("@id/")) {
            // "@id/A/B": the view B inside the view A (one of several included copies of a layout).
            View view = root;
            for (String name : target.substring(4).split("/")) {
                // getIdentifier returns 0 for an unknown name, and that lookup fails.
                int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
                // Each name is looked up inside the previous match, starting at the root. For
                // example, "@id/viewWidget2/txtTitle" finds txtTitle within viewWidget2.
                view = id == 0 ? null : view.findViewById(id);
                if (view == null) throw new IllegalArgumentException("no view " + target);
            }
            return view;
        }
        View view = findText(root, target);
        if (view == null) throw new IllegalArgumentException("no view with text " + target);
        return view;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals needs the whole text to match, case included; the first match in
        // depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ Compose content (its semantics tree)

    private static String composeText(SemanticsNode node) {
        // A node without a Text property gives null; its text parts are joined with no separator.
        if (!node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) return null;
        StringBuilder text = new StringBuilder();
        for (Object part : node.getConfig().get(SemanticsProperties.INSTANCE.getText())) text.append(part);
        return text.toString();
    }

    private static boolean clickable(SemanticsNode node) {
        return node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick());
    }

    private static void composeNodes(SemanticsNode node, String indent) {
        String text = composeText(node);
        // Only nodes with text get a line, but children are always visited.
        if (text != null && !text.isEmpty()) System.out.println(indent + "Compose \"" + text + "\"" + (clickable(node) ? " (clickable)" : ""));
        for (SemanticsNode child : node.getChildren()) composeNodes(child, indent + "  ");
    }

    private static SemanticsNode composeFind(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        // A Compose root's semantics tree is searched before its child views.
        if (view instanceof ViewRootForTest) {
            SemanticsNode found = composeFind(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = composeFind(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first node with this text in the subtree. */
    private static SemanticsNode composeFind(SemanticsNode node, String text) {
        // The match is exact; null from composeText never equals the target.
        if (text.equals(composeText(node))) return node;
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = composeFind(child, text);
            if (found != null) return found;
        }
        return null;
    }

    /** A tap on a Compose text: its own or an enclosing click action, else the nearest clickable on its row (a card's button beside its title), else the nearest. */
    private static boolean composeTap(SemanticsNode node) {
        SemanticsNode target = null;
        // The walk starts at the node itself and stops at the first clickable node on the way up.
        for (SemanticsNode up = node; up != null && target == null; up = up.getParent()) if (clickable(up)) target = up;
        if (target == null) {
            SemanticsNode root = node;
            while (root.getParent() != null) root = root.getParent();
            List<SemanticsNode> all = new ArrayList<>();
            collect(root, all);
            // One on the same row first, else the nearest anywhere.
            double best = Double.MAX_VALUE;
            androidx.compose.ui.geometry.Rect at = node.getBoundsInRoot();
            for (SemanticsNode candidate : all) {
                androidx.compose.ui.geometry.Rect r = candidate.getBoundsInRoot();
                // The score is the distance between centres, plus 1e6 when the candidate's
                // vertical range does not overlap the node's. A button on the same row 300 px away
                // scores 300, beating one just below at 40 px, which scores 1e6 + 40.
                double d = distance(at, r) + (r.getBottom() > at.getTop() && r.getTop() < at.getBottom() ? 0 : 1e6);
                if (clickable(candidate) && d < best) { best = d; target = candidate; }
            }
        }
        if (target == null) return false;
        // OnClick is known to be present because clickable() chose the target, but its action can
        // still be null.
        kotlin.jvm.functions.Function0<?> action = target.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction();
        if (action != null) action.invoke();
        // A null action counts as not tapped, so tap() prints "nothing clickable".
        return action != null;
    }

    private static void collect(SemanticsNode node, List<SemanticsNode> all) {
        all.add(node);
        for (SemanticsNode child : node.getChildren()) collect(child, all);
    }

    private static double distance(androidx.compose.ui.geometry.Rect a, androidx.compose.ui.geometry.Rect b) {
        // Both coordinates compare centres: (left + right) / 2 for a and b in turn.
        return Math.hypot((a.getLeft() + a.getRight() - b.getLeft() - b.getRight()) / 2, (a.getTop() + a.getBottom() - b.getTop() - b.getBottom()) / 2);
    }

    private void tap(String target) {
        // Compose is searched only when the target is not an id path and no view has this exact
        // text, so classic views win a tie.
        SemanticsNode node = target.startsWith("@id/") || findText(root(), target) != null ? null : composeFind(root(), target);
        if (node != null) {
            if (!composeTap(node)) System.out.println("nothing clickable at " + target);
            return;
        }
        View view = find(target);
        while (view != null && !view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        if (view == null || !view.performClick()) System.out.println("nothing clickable at " + target);
    }

    private void shot(String file) throws Exception {
        View root = root();
        // Each size is at least 1, because Bitmap.createBitmap rejects zero sizes, which an unlaid
        // root has.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + file);
    }

    // ------------------------------------------------------------------ device

    private String lastLocation;

    private void location(String arg) {
        // The location is remembered so activities started later get it too, through start().
        lastLocation = arg;
        // The application context and every activity on the stack are each told.
        location(arg, app);
        for (ActivityController<? extends Activity> controller : stack) location(arg, controller.get());
    }

    // The device's location is one for the whole system; Robolectric keeps it per LocationManager, and a
    // context made by createConfigurationContext (the app's locale) has its own, so each one is told.
    private void location(String arg, Context context) {
        // The argument is "latitude longitude", for example "51.5 -0.12"; with a single number,
        // a[1] throws and run() prints the error.
        String[] a = arg.split("\\s+");
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location location = new Location(provider);
            location.setLatitude(Double.parseDouble(a[0]));
            location.setLongitude(Double.parseDouble(a[1]));
            // Current wall time and elapsed time make the fix look fresh to code that checks its
            // age.
            location.setTime(System.currentTimeMillis());
            location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            shadowOf(manager).setProviderEnabled(provider, true);
            shadowOf(manager).setLastKnownLocation(provider, location);
        }
        shadowOf(manager).setLocationEnabled(true);
    }

    private void grant(String permission) {
        // The app-level grant comes first, so the checkSelfPermission calls below report it.
        shadowOf(app).grantPermissions(permission);
        // Exact alarms are a special access the user allows in the system settings, not a runtime grant.
        if (permission.equals("android.permission.SCHEDULE_EXACT_ALARM")) ShadowAlarmManager.setCanScheduleExactAlarms(true);
        Activity activity = top();
        if (activity == null) return;
        // The last permission request is answered with the current grant state of each permission,
        // so any not granted report denied.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request != null) {
            int[] results = new int[request.requestedPermissions.length];
            for (int i = 0; i < results.length; i++) {
                results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
            }
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        }
    }

    private List<ShadowAlarmManager.ScheduledAlarm> scheduled() {
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void alarms() {
        int i = 0;
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled()) {
            // A null operation is printed as a null intent.
            Intent intent = alarm.operation == null ? null : shadowOf(alarm.operation).getSavedIntent();
            // The trigger time prints as an Instant, and the interval appears only when positive.
            System.out.println("alarm " + i++ + ": at " + java.time.Instant.ofEpochMilli(alarm.getTriggerAtMs())
                    + (alarm.getIntervalMs() > 0 ? " every " + Duration.ofMillis(alarm.getIntervalMs()) : "") + " -> " + intent);
        }
    }

    private void fire(int index) throws Exception {
        // The index comes from the latest "alarms" output; after a fire the list can change.
        ShadowAlarmManager.ScheduledAlarm alarm = scheduled().get(index);
        PendingIntent operation = alarm.operation;
        ((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).cancel(operation);
        operation.send();
    }

    private void notifications() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (StatusBarNotification posted : manager.getActiveNotifications()) {
            Notification n = posted.getNotification();
            // A missing title or text prints as "null".
            System.out.println("notification " + posted.getId() + " [" + n.getChannelId() + "] "
                    + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
            // A notification drawn with custom views shows its texts there.
            customView("  content view:", n.contentView);
            customView("  big view:", n.bigContentView);
        }
    }

    private void customView(String label, android.widget.RemoteViews remote) {
        if (remote == null) return;
        try {
            // The RemoteViews are inflated against a throwaway FrameLayout; a layout that cannot
            // inflate here is reported instead of failing the command.
            View view = remote.apply(app, new android.widget.FrameLayout(app));
            System.out.println(label);
            views(view, "    ");
        } catch (Throwable t) {
            System.out.println(label + " cannot be drawn here: " + t);
        }
    }

    private ShadowAppWidgetManagerByProvider widgets() {
        return (ShadowAppWidgetManagerByProvider) shadowOf(AppWidgetManager.getInstance(app));
    }

    /** Prints the widgets of the provider placed before, then adds one and prints it. */
    private void widget(String className) throws Exception {
        // Widget providers are found as this package's receivers of APPWIDGET_UPDATE.
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(
                new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(app.getPackageName()), 0);
        for (ResolveInfo info : receivers) {
            String name = info.activityInfo.name;
            // A name with a dot must match in full; otherwise it is matched against the simple
            // class name, and the first receiver that fits wins.
            if (className.contains(".") ? name.equals(className) : name.endsWith("." + className)) {
                ComponentName provider = new ComponentName(app, name);
                for (int id : AppWidgetManager.getInstance(app).getAppWidgetIds(provider)) printWidget(id, name + " (placed before)");
                int id = widgets().place(provider);
                // Two seconds, that is 20 steps, let the update work finish before the new widget
                // is printed.
                settle(2);
                printWidget(id, name);
                return;
            }
        }
        System.out.println("no widget provider " + className + " in the manifest");
    }

    private void printWidget(int id, String name) {
        System.out.println("widget " + id + " of " + name);
        // getViewFor can give null, and then only the header line is printed.
        View view = widgets().getViewFor(id);
        if (view != null) views(view, "  ");
    }

    /** The launcher's part: each pin request the app made is accepted, as the user would at the launcher's prompt. */
    private void acceptPinRequests() throws Exception {
        // Each provider returned is one whose pending request the shadow launcher has just placed.
        for (ComponentName provider : widgets().acceptPinRequests()) {
            System.out.println("launcher: pin request for " + provider.getClassName() + " accepted");
        }
    }

    @SuppressWarnings("unchecked")
    private void push(String arg) throws Exception {
        String[] a = arg.split("\\s+", 2);
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(
                new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName()), 0);
        // The messaging service is the first service answering this action; without one, nothing
        // is pushed.
        if (services.isEmpty()) {
            System.out.println("no messaging service in the manifest");
            return;
        }
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(services.get(0).serviceInfo.name);
        // Each push creates a new service instance, separate from the controllers in services.
        Service service = Robolectric.buildService(type).create().get();
        Bundle data = new Bundle();
        // RemoteMessage reads these keys as its notification's title and body.
        data.putString("gcm.notification.title", a[0]);
        data.putString("gcm.notification.body", a.length > 1 ? a[1] : "");
        // RemoteMessage is looked up by name and reached only at run time.
        Class<?> message = Class.forName("com.google.firebase.messaging.RemoteMessage");
        Object remote = message.getConstructor(Bundle.class).newInstance(data);
        // getMethod finds a public onMessageReceived, whether declared on the service class or
        // inherited.
        Method received = type.getMethod("onMessageReceived", message);
        received.invoke(service, remote);
    }
}
