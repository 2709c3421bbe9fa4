/*
 * Defines the argument-conversion provider for the lru cache wrapper's new node as a single shared
 * instance. Argument index 3 is converted to a Java int, and every other index falls back to the
 * superclass's cast node.
 */
package com.oracle.graal.python.builtins.modules.functools;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;

public class LruCacheWrapperBuiltinsClinicProviders {


    public static final class LruCacheNewNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LruCacheNewNodeClinicProviderGen INSTANCE = new LruCacheNewNodeClinicProviderGen();

        private LruCacheNewNodeClinicProviderGen() {
            super(23, 31, 23, 23, 8);
        }


        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            // Only argument 3 gets a custom conversion; all other indices fall through to
            // super.createCastNode.
            case 3:
                return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

}
