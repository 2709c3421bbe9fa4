/*
 * Provides argument-conversion setup for the JSON module builtins. Each nested provider is a
 * singleton that gives fixed integers to ArgumentClinicProvider and overrides createCastNode to
 * attach converters to chosen argument indices. Every other index is left to the base class. The
 * builtin name passed to a string converter is the Python-visible function name: make_encoder,
 * encode_basestring or encode_basestring_ascii.
 */
package com.oracle.graal.python.builtins.modules.json;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntToBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class JSONModuleBuiltinsClinicProviders {

    public static final class MakeEncoderClinicProviderGen extends ArgumentClinicProvider {
        public static final MakeEncoderClinicProviderGen INSTANCE = new MakeEncoderClinicProviderGen();

        private MakeEncoderClinicProviderGen() {
            super(927, 31, 31, 31, 992);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Indices 5 and 6 are converted to TruffleStrings. Indices 7, 8 and 9 get boolean
            // converters built with false. Indices 0 to 4 and anything above 9 use the base class.
            return switch (argIndex) {
                case 5 -> TruffleStringConverterNode.create("make_encoder");
                case 6 -> TruffleStringConverterNode.create("make_encoder");
                case 7 -> JavaBooleanConverterNode.create(false);
                case 8 -> JavaBooleanConverterNode.create(false);
                case 9 -> JavaBooleanConverterNode.create(false);
                default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class ScanStringClinicProviderGen extends ArgumentClinicProvider {
        public static final ScanStringClinicProviderGen INSTANCE = new ScanStringClinicProviderGen();

        private ScanStringClinicProviderGen() {
            super(5, 3, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 gets an int conversion built with false. Index 2 gets an int-to-boolean
            // converter built with (true, true).
            return switch (argIndex) {
                case 1 -> JavaIntConversionNode.create(false);
                case 2 -> JavaIntToBooleanConverterNode.create(true, true);
                default -> super.createCastNode(argIndex, builtin);
            };
        }
    }

    public static final class EncodeBaseStringClinicProviderGen extends ArgumentClinicProvider {
        public static final EncodeBaseStringClinicProviderGen INSTANCE = new EncodeBaseStringClinicProviderGen();

        private EncodeBaseStringClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Unlike the other providers here, argument index 0 itself is converted, to a
            // TruffleString tagged "encode_basestring".
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("encode_basestring");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class EncodeBaseStringAsciiClinicProviderGen extends ArgumentClinicProvider {
        public static final EncodeBaseStringAsciiClinicProviderGen INSTANCE = new EncodeBaseStringAsciiClinicProviderGen();

        private EncodeBaseStringAsciiClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Same shape as the previous provider; only the builtin name differs.
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("encode_basestring_ascii");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
