/*
 * Declares how the arguments of two unpickler builtins, __init__ and find_class, are converted
 * before the builtin body runs. Each provider is a singleton that passes fixed values to its base
 * constructor. For each argument index it returns a cast node, falling back to the base class for
 * any index it does not list.
 */
package com.oracle.graal.python.builtins.modules.pickle;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class UnpicklerBuiltinsClinicProviders {
    public static final class UnpicklerInitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final UnpicklerInitNodeClinicProviderGen INSTANCE = new UnpicklerInitNodeClinicProviderGen();

        private UnpicklerInitNodeClinicProviderGen() {
            super(39, 35, 35, 35, 28);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 2:
                    // Argument 2 of __init__ is converted to a Java boolean.
                    return JavaBooleanConverterNode.create(false, true);
                case 3:
                    // Argument 3 is converted to a string that defaults to T_ASCII_UPPERCASE, with
                    // __init__ given as the builtin name.
                    return TruffleStringConverterWithDefaultValueNode.create(
                            "__init__",
                            StringLiterals.T_ASCII_UPPERCASE,
                            false);
                case 4:
                    // Argument 4 is converted the same way but defaults to T_STRICT.
                    return TruffleStringConverterWithDefaultValueNode.create(
                            "__init__",
                            StringLiterals.T_STRICT,
                            false);
                default:
                    // Any other index, including 0 and 1, gets the base provider's cast node.
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class UnpicklerFindClassNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final UnpicklerFindClassNodeClinicProviderGen INSTANCE = new UnpicklerFindClassNodeClinicProviderGen();

        private UnpicklerFindClassNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // Arguments 1 and 2 of find_class must both convert to TruffleStrings, with
                    // find_class given as the builtin name.
                    return TruffleStringConverterNode.create("find_class");
                case 2:
                    return TruffleStringConverterNode.create("find_class");
                default:
                    // Index 0 and any index above 2 use the base provider's behaviour.
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
