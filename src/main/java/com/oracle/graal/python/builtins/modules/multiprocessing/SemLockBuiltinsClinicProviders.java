/*
 * Argument clinic providers for two SemLock builtins. Each singleton passes fixed values to the
 * ArgumentClinicProvider constructor and overrides createCastNode to give selected argument
 * indices a conversion node, leaving every other index to the base provider.
 */
package com.oracle.graal.python.builtins.modules.multiprocessing;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaLongConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class SemLockBuiltinsClinicProviders {

    public static final class AcquireNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final AcquireNodeClinicProviderGen INSTANCE = new AcquireNodeClinicProviderGen();

        private AcquireNodeClinicProviderGen() {
            // These five values are fixed for this builtin and are interpreted by
            // ArgumentClinicProvider.
            super(7, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets a custom cast, an int-to-boolean converter; indices 0 and 2 upward
            // fall through to the base provider.
            if (argIndex == 1) {
                return JavaIntToBooleanConverterNode.create(false, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class RebuildNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RebuildNodeClinicProviderGen INSTANCE = new RebuildNodeClinicProviderGen();

        private RebuildNodeClinicProviderGen() {
            super(1, 15, 1, 1, 30);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 is converted to a Java long, indices 2 and 3 to Java ints, and index 4 to a
            // TruffleString, with the builtin name "_rebuild" passed to that converter.
            switch (argIndex) {
            case 1:
                return JavaLongConversionNode.create(false);
            case 2:
                return JavaIntConversionNode.create(false);
            case 3:
                return JavaIntConversionNode.create(false);
            case 4:
                return TruffleStringConverterNode.create("_rebuild");
            default:
                // Index 0 and any index above 4 use the base provider's cast.
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
