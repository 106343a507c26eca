// Stand-in for the crash tools' ToolAppManager (com.kerwin.carsh_tools.tool): the stack of open activities.
package com.kerwin.carsh_tools.tool;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class ToolAppManager {
    private static final ToolAppManager INSTANCE = new ToolAppManager();
    private final List<Activity> stack = new ArrayList<>();

    public static ToolAppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        stack.add(activity);
    }

    public void removeActivity(Activity activity) {
        stack.remove(activity);
    }

    /** Finishes the activity on top. */
    public void finishActivity() {
        if (!stack.isEmpty()) finish(stack.get(stack.size() - 1));
    }

    public void finishActivity(Class<?> type) {
        for (Activity activity : new ArrayList<>(stack)) {
            if (activity.getClass().equals(type)) finish(activity);
        }
    }

    private void finish(Activity activity) {
        stack.remove(activity);
        if (!activity.isFinishing()) activity.finish();
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(stack)) finish(activity);
    }

    public boolean isActivityTop(Context context, String className) {
        return !stack.isEmpty() && stack.get(stack.size() - 1).getClass().getName().equals(className);
    }

    public boolean isActivityExistsInStack(Class<?> type) {
        for (Activity activity : stack) {
            if (activity.getClass().equals(type)) return true;
        }
        return false;
    }

    public void AppExit() {
        finishAllActivity();
    }
}
