/*
 * Holds named modules in registration order, guarded by the object's lock. Lookup by name and
 * lookup by type read the same map, and find returns the earliest registered module that matches.
 */
package sdk;

import com.nf.ad.base.AdSimpleBase;

import java.util.LinkedHashMap;
import java.util.Map;

import modules.BaseModule;
import pay.PayManager;

/**
 * The module registry: maps a library's name to its module. Registering null under a name removes
 * that module.
 */
public class ModuleManager {

    /**
     * Insertion order decides which module find returns when several share a type. Putting a new
     * module under a name that is already registered keeps that name's original position.
     */
    private final Map<String, BaseModule> mModules = new LinkedHashMap<>();

    public synchronized void register(String name, BaseModule module) {
        if (module == null) {
            mModules.remove(name);
        } else {
            mModules.put(name, module);
        }
    }

    public synchronized BaseModule getModule(String name) {
        return mModules.get(name);
    }

    public AdSimpleBase getAdapter(String name) {
        // Throws ClassCastException when the module under that name is not an AdSimpleBase. When
        // nothing is registered under the name, the result is null.
        return (AdSimpleBase) getModule(name);
    }

    public PayManager getPayManager() {
        return find(PayManager.class);
    }

    /** The first registered module of the given type, or null. */
    public synchronized <T> T find(Class<T> type) {
        for (BaseModule module : mModules.values()) {
            if (type.isInstance(module)) {
                return type.cast(module);
            }
        }
        return null;
    }
}
