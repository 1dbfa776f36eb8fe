/*
 * Static shortcuts over a Firebase component container. The helpers that take a Class wrap it with
 * Qualified.unqualified before asking the container. The others take a qualifier that is already
 * built, so a caller can use whichever key it holds.
 */
package obfuscated.com.seldalia.accountsecurity;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class ComponentAccess {
    /**
     * Returns null instead of failing when the container has no provider for the qualifier;
     * otherwise it calls get once and returns the result.
     */
    public static Object getOptional(ComponentContainer componentContainer, Qualified qualifier) {
        Provider provider = componentContainer.getProvider(qualifier);
        if (provider == null) {
            return null;
        }
        return provider.get();
    }

    public static Object getInstance(ComponentContainer componentContainer, Class cls) {
        return componentContainer.get(Qualified.unqualified(cls));
    }

    public static Deferred getDeferredInstance(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getDeferred(Qualified.unqualified(cls));
    }

    public static Provider getProviderOf(ComponentContainer componentContainer, Class cls) {
        return componentContainer.getProvider(Qualified.unqualified(cls));
    }

    public static Set getSetValue(ComponentContainer componentContainer, Qualified qualifier) {
        // Resolves the set at call time by calling get once on the set provider, then casts the
        // raw result to Set.
        return (Set) componentContainer.setOfProvider(qualifier).get();
    }

    public static Set getSetOf(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOf(Qualified.unqualified(cls));
    }

    public static Provider getSetProviderOf(ComponentContainer componentContainer, Class cls) {
        return componentContainer.setOfProvider(Qualified.unqualified(cls));
    }
}
