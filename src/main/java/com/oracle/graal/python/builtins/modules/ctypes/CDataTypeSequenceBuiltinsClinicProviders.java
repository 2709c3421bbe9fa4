/*
 * Sets up argument conversion for a ctypes sequence repeat built-in through a singleton
 * ArgumentClinicProvider. Only the argument at index 1 gets a special cast, an index conversion
 * built with false. Every other index uses the superclass's default cast.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;

public class CDataTypeSequenceBuiltinsClinicProviders {
    public static final class RepeatNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RepeatNodeClinicProviderGen INSTANCE = new RepeatNodeClinicProviderGen();

        private RepeatNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                return IndexConversionNode.create(false);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
