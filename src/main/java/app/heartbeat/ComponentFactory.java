/*
 * Builds a component from a DependencyContainer, with switchId choosing how. Id 0 builds a
 * HeartBeatController from the container's Context, the AppHandle persistence key, all MiscHelper
 * entries, a UserAgentSource provider and an Executor looked up by componentKey. Every other id
 * passes componentKey and the container to RemoteConfigRegistrar.a.
 */
package app.heartbeat;

import android.content.Context;

import billing.DependencyContainer;

import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import common.AppHandle;

import components.ComponentCreator;
import components.ComponentKey;

import java.util.concurrent.Executor;

import useragent.UserAgentSource;

public final class ComponentFactory implements ComponentCreator {

    /**
     * Only 0 has its own branch; any other value goes to the default.
     */
    public final int switchId;
    public final ComponentKey componentKey;

    public ComponentFactory(ComponentKey key, int i) {
        this.switchId = i;
        this.componentKey = key;
    }

    @Override // components.ComponentCreator
    public final Object create(DependencyContainer container) {
        int i = this.switchId;
        ComponentKey key = this.componentKey;
        switch (i) {
            case 0:
                // Here componentKey selects the Executor that heartbeat tasks will run on.
                return new HeartBeatController((Context) container.get(Context.class), ((AppHandle) container.get(AppHandle.class)).getPersistenceKey(), container.getAll(ComponentKey.of(MiscHelper.class)), container.getProvider(UserAgentSource.class), (Executor) container.getByKey(key));
            default:
                return RemoteConfigRegistrar.a(key, container);
        }
    }
}
