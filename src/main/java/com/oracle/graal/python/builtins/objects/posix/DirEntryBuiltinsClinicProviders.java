/*
 * Supplies argument-clinic providers for three DirEntry builtins, each held in a single INSTANCE
 * field. All three pass identical values to the ArgumentClinicProvider constructor and override
 * createCastNode the same way. The argument at index 1 is converted to a Java boolean by
 * JavaBooleanConverterNode, and every other index, including index 0, gets the base provider's
 * cast.
 */
package com.oracle.graal.python.builtins.objects.posix;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;

public class DirEntryBuiltinsClinicProviders {
    public static final class IsFileNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsFileNodeClinicProviderGen INSTANCE = new IsFileNodeClinicProviderGen();
        private IsFileNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets a boolean converter, created with false as its first argument;
            // index 0 and any other index fall through to the base class.
            if ((index == 1)) {
                return JavaBooleanConverterNode.create(false, true);
            } else {
                return super.createCastNode(index, builtin);
            }
        }
    }

    /**
     * Configured exactly like the is-file provider, with the same constructor values and the same
     * boolean conversion of index 1.
     */
    public static final class StatNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final StatNodeClinicProviderGen INSTANCE = new StatNodeClinicProviderGen();
        private StatNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            if ((index == 1)) {
                return JavaBooleanConverterNode.create(false, true);
            } else {
                return super.createCastNode(index, builtin);
            }
        }
    }

    /**
     * Also identical to the is-file provider, so a change to one of these three providers may need
     * to be repeated in the other two.
     */
    public static final class IsDirNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IsDirNodeClinicProviderGen INSTANCE = new IsDirNodeClinicProviderGen();
        private IsDirNodeClinicProviderGen() {
            super(3, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int index, PythonBuiltinBaseNode builtin) {
            if ((index == 1)) {
                return JavaBooleanConverterNode.create(false, true);
            } else {
                return super.createCastNode(index, builtin);
            }
        }
    }
}
