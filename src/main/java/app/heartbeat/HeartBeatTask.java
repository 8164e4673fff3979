/*
 * A Callable that runs on the controller's executor and does one of two jobs, chosen by taskType.
 * Type 0 drains every stored heartbeat, builds JSON of the form
 * {"heartbeats":[{"agent","dates"}],"version":"2"}, gzips it, base64-encodes it and returns the
 * text. Any other type records the current time under a user-agent string made from the default
 * agent plus any registered agents, and returns null. Both jobs hold the controller's monitor for
 * their whole run.
 */
package app.heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.AgentRegistry;
import useragent.UserAgentSource;

public final class HeartBeatTask implements Callable {

    /**
     * 0 means drain and encode; every other value means store.
     */
    public final int taskType;
    public final HeartBeatController controller;

    public HeartBeatTask(HeartBeatController heartBeatController, int i) {
        this.taskType = i;
        this.controller = heartBeatController;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.taskType) {
            case 0:
                HeartBeatController heartBeatController = this.controller;
                synchronized (heartBeatController) {
                    try {
                        HeartBeatStorage heartBeatStorage = (HeartBeatStorage) heartBeatController.appInstallations.get();
                        ArrayList results = heartBeatStorage.getHeartBeats();
                        // Storage is cleared before encoding starts, so an exception later in this
                        // branch does not put the drained heartbeats back.
                        heartBeatStorage.clearHeartBeats();
                        JSONArray jSONArray = new JSONArray();
                        for (int i = 0; i < results.size(); i++) {
                            HeartBeatResult heartBeatResult = (HeartBeatResult) results.get(i);
                            JSONObject jSONObject = new JSONObject();
                            jSONObject.put("agent", heartBeatResult.userAgent);
                            jSONObject.put("dates", new JSONArray(heartBeatResult.usedDates));
                            jSONArray.put(jSONObject);
                        }
                        JSONObject jSONObject2 = new JSONObject();
                        jSONObject2.put("heartbeats", jSONArray);
                        jSONObject2.put("version", "2");
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // The streams chain as gzip into base64 into the byte buffer.
                        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                        try {
                            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                            try {
                                gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                                // Gzip must close first to flush its trailer into the base64
                                // stream, then base64 closes to flush its last bytes, and only
                                // then is the buffer complete to read.
                                gZIPOutputStream.close();
                                base64OutputStream.close();
                                return byteArrayOutputStream.toString("UTF-8");
                            } catch (Throwable th) {
                                try {
                                    gZIPOutputStream.close();
                                } catch (Throwable th2) {
                                    th.addSuppressed(th2);
                                }
                                throw th;
                            }
                        } catch (Throwable th3) {
                            try {
                                base64OutputStream.close();
                            } catch (Throwable th4) {
                                th3.addSuppressed(th4);
                            }
                            throw th3;
                        }
                    } catch (Throwable th5) {
                        throw th5;
                    }
                }
            // Covers every taskType other than 0.
            default:
                HeartBeatController heartBeatController2 = this.controller;
                synchronized (heartBeatController2) {
                    HeartBeatStorage heartBeatStorage2 = (HeartBeatStorage) heartBeatController2.appInstallations.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentSource agentSource = (UserAgentSource) heartBeatController2.storage.get();
                    AgentRegistry registry = agentSource.registry;
                    Set agents;
                    // The registry's set is read under its own lock, and the emptiness check uses
                    // this result.
                    synchronized ((HashSet) registry.agents) {
                        agents = Collections.unmodifiableSet((HashSet) registry.agents);
                    }
                    String userAgent = agentSource.defaultAgent;
                    // With no registered agents the stored agent is just the default. Otherwise it
                    // is the default, a space, then formatAgents of the registry set.
                    if (!agents.isEmpty()) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(userAgent);
                        sb.append(' ');
                        Set currentAgents;
                        synchronized ((HashSet) registry.agents) {
                            currentAgents = Collections.unmodifiableSet((HashSet) registry.agents);
                        }
                        sb.append(UserAgentSource.formatAgents(currentAgents));
                        userAgent = sb.toString();
                    }
                    // The timestamp is the wall-clock time in milliseconds taken before the user
                    // agent was built.
                    heartBeatStorage2.storeHeartBeat(userAgent, currentTimeMillis);
                }
                return null;
        }
    }
}
