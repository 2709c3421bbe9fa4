/*
 * Supplies argument-conversion setup for several text I/O builtins. Each nested provider is a
 * singleton that passes five fixed integers to the ArgumentClinicProvider constructor and
 * overrides createCastNode to choose a converter node for particular argument indices. Any index a
 * provider does not handle falls through to the base class's createCastNode. The providers keep no
 * mutable fields, so the shared INSTANCE values can be reused by every builtin node that asks for
 * them.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.DefaultValueNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class TextIOWrapperBuiltinsClinicProviders {

    /**
     * Provider for "__init__", the only one here that converts five argument positions.
     */
    public static final class InitNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InitNodeClinicProviderGen INSTANCE = new InitNodeClinicProviderGen();

        private InitNodeClinicProviderGen() {
            super(99, 3, 3, 3, 124);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Indices 2, 3 and 4 all get a string converter and differ only in their default:
            // index 3 uses StringLiterals.T_STRICT, while 2 and 4 use PNone.NONE. Indices 5 and 6
            // get identical boolean converters. Index 0 or 1, for example, goes to the base class.
            return switch (argIndex) {
                case 2 -> TruffleStringConverterWithDefaultValueNode.create("__init__", PNone.NONE, true);
                case 3 -> TruffleStringConverterWithDefaultValueNode.create("__init__", StringLiterals.T_STRICT, true);
                case 4 -> TruffleStringConverterWithDefaultValueNode.create("__init__", PNone.NONE, true);
                case 5 -> JavaBooleanConverterNode.create(true, false);
                case 6 -> JavaBooleanConverterNode.create(true, false);
                default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class WriteNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final WriteNodeClinicProviderGen INSTANCE = new WriteNodeClinicProviderGen();

        private WriteNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 is converted to a TruffleString, with "write" passed as the builtin
            // name. Index 0 and all others use the base behaviour.
            if (argIndex == 1) {
                return TruffleStringConverterNode.create("write");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 gets an int conversion built with -1 and true. Every other index, including
            // 0, uses the base class.
            if (argIndex == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Configured exactly like ReadNodeClinicProviderGen: the same constructor integers and the
     * same int conversion at index 1.
     */
    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();

        private ReadlineNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            if (argIndex == 1) {
                return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class TruncateNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final TruncateNodeClinicProviderGen INSTANCE = new TruncateNodeClinicProviderGen();

        private TruncateNodeClinicProviderGen() {
            super(3, 3, 3, 3, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 gets a DefaultValueNode holding PNone.NONE instead of a type converter, so
            // the argument is not coerced to a Java type here.
            if (argIndex == 1) {
                return DefaultValueNode.create(PNone.NONE, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class SeekNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final SeekNodeClinicProviderGen INSTANCE = new SeekNodeClinicProviderGen();

        private SeekNodeClinicProviderGen() {
            super(3, 7, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Unlike the read providers, the int conversion sits at index 2 and is built with 0.
            // Index 1 therefore takes the base-class path.
            if (argIndex == 2) {
                return JavaIntConversionNode.create(0, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
