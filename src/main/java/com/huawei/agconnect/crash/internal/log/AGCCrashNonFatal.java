/*
 * Records a non-fatal exception as a crash event file in a directory under the app's files dir.
 * logException drives the steps in order: collectInfo builds an EventBody into the shared body
 * field, writeNonFatalException writes that body, and removeNonFatalException trims the directory
 * to ten files. init must supply the context first, since every step and getFileList resolve the
 * directory from mContext.
 */
package com.huawei.agconnect.crash.internal.log;

import android.content.Context;

import com.huawei.agconnect.common.api.Logger;
import com.huawei.agconnect.crash.internal.ICrashFile;
import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.HeaderInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AGCCrashNonFatal {
    /**
     * Created eagerly; mContext stays null until init is called.
     */
    private static AGCCrashNonFatal instance = new AGCCrashNonFatal();
    private static final String DIR_NAME = ".AGCCrashNonFatal";
    private static final String TAG = "AGCCrashNonFatal";
    /**
     * Stripped together with the framework tag, so the message of new Exception("[RN]boom")
     * ("java.lang.Exception: [RN]boom") becomes "boom".
     */
    private static final String DEFAULT_FILTER = "java.lang.Exception: ";
    private static final String DEFAULT_TYPE = "JAVA";
    private static final String CORDOVA = "[Cordova]";
    private static final String REACTNATIVE = "[RN]";
    private static final String FLUTTER = "[Flutter]";
    private static final int FILE_MAX_SIZE = 10;
    private Context mContext;
    private EventBody body;

    private AGCCrashNonFatal() {
    }

    /**
     * Tags are tested in the order Cordova, RN, Flutter, so a string containing both "[RN]" and
     * "[Flutter]" is typed "[RN]"; untagged exceptions fall back to JAVA.
     */
    private String getType(Throwable ex) {
        String exceptionStr = ex.toString();
        if (exceptionStr.contains(CORDOVA)) {
            return CORDOVA;
        } else if (exceptionStr.contains(REACTNATIVE)) {
            return REACTNATIVE;
        } else if (exceptionStr.contains(FLUTTER)) {
            return FLUTTER;
        } else {
            return DEFAULT_TYPE;
        }
    }

    /**
     * Each call replaces body, so the event written next is always the one from the most recent
     * throwable.
     */
    private void collectInfo(Throwable ex) {
        DeviceInfo device = new DeviceInfo.Builder(mContext).build();
        Event.Builder eventBuilder = new Event.Builder(mContext);
        eventBuilder.level(1);
        eventBuilder.device(device);
        eventBuilder.now();
        if (!DEFAULT_TYPE.equals(getType(ex))) {
            // Tagged exceptions are re-wrapped with the prefix and tag removed and the original
            // stack trace kept; their cause chain is not recorded.
            Exception exception = new Exception(
                ex.toString().replace(DEFAULT_FILTER + getType(ex), ""));
            exception.setStackTrace(ex.getStackTrace());
            eventBuilder.summary(exception);
            eventBuilder.addStack(new StackInfo.Builder(exception, false).build());
        } else {
            eventBuilder.summary(ex);
            eventBuilder.addStack(new StackInfo.Builder(ex, false).build());
            // Causes are appended outermost first, each with the flag set to true, unlike the
            // top-level stack.
            Throwable throwable = ex.getCause();
            while (null != throwable) {
                eventBuilder.addStack(new StackInfo.Builder(throwable, true).build());
                throwable = throwable.getCause();
            }
        }
        eventBuilder.userId(UserMetadata.getInstance().getUserId());
        eventBuilder.statusInfoList(UserMetadata.getInstance().getStatusInfos());
        eventBuilder.logInfoList(CrashLogManager.getInstance().getLog());
        Event event = eventBuilder.build();
        // Set after build, so only tagged exceptions are marked "Other".
        if (!DEFAULT_TYPE.equals(getType(ex))) {
            event.setType("Other");
        }
        HeaderInfo headerInfo = new HeaderInfo.Builder(mContext).build();
        body = new EventBody();
        body.setEvent(event);
        body.setHeader(headerInfo);
    }

    private void writeNonFatalException() {
        ICrashFile.IMPL.write(mContext, body, getCrashDir(mContext));
    }

    /**
     * With 15 files the loop deletes indices 0 to 4, leaving 10; a failed delete is only logged
     * and the loop goes on.
     */
    private void removeNonFatalException() {
        List<File> files = ICrashFile.IMPL.loadFile(mContext, true, getCrashDir(mContext));
        if (files.size() <= FILE_MAX_SIZE) {
            return;
        }
        for (int i = 0; i < files.size() - FILE_MAX_SIZE; i++) {
            if (!files.get(i).delete()) {
                Logger.e(TAG, "delete file failed");
            }
        }
    }

    /**
     * Returns null when the directory cannot be created; getFileList checks for that.
     */
    private File getCrashDir(Context context) {
        File crashDir = new File(context.getFilesDir(), DIR_NAME);
        if (crashDir.exists() && crashDir.isDirectory()) {
            return crashDir;
        }
        if (crashDir.mkdir()) {
            return crashDir;
        }
        Logger.e(TAG, "create dir failed");

        return null;
    }

    /**
     * get instance.
     *
     * @return the singleton instance
     */
    public static AGCCrashNonFatal getInstance() {
        return instance;
    }

    /**
     * Pruning runs after the write, so the new file counts toward the ten-file limit.
     */
    public void logException(Throwable throwable) {
        collectInfo(throwable);
        writeNonFatalException();
        removeNonFatalException();
    }

    /**
     * The result is an empty mutable list if the directory is missing, an immutable empty list if
     * listing fails, and otherwise a fixed-size list backed by the array.
     */
    public List<File> getFileList() {
        File crashDir = getCrashDir(mContext);
        if (crashDir == null) {
            return new ArrayList<>(0);
        }
        File[] files = crashDir.listFiles();
        if (files == null) {
            return Collections.emptyList();
        }
        return Arrays.asList(files);
    }

    /**
     * Stores the context used to locate the crash directory.
     *
     * @param context context
     */
    public void init(Context context) {
        mContext = context;
    }
}
