/*
 * Provides argument-clinic conversion setups for the decode and encode builtins of multibyte
 * codecs, each held as one shared instance. For each argument index, createCastNode returns a
 * converter. Indices handled in the switch get a specific node, and every other index falls back
 * to the ArgumentClinicProvider default.
 */
package com.oracle.graal.python.builtins.modules.cjkcodecs;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

@SuppressWarnings("unused")
public class MultibyteCodecBuiltinsClinicProviders {

    public static final class DecodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final DecodeNodeClinicProviderGen INSTANCE = new DecodeNodeClinicProviderGen();

        private DecodeNodeClinicProviderGen() {
            super(
                    1,
                    1,
                    1,
                    1,
                    6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 is read as a readable buffer, and index 2 becomes a TruffleString that falls
            // back to StringLiterals.T_STRICT when left out. Index 0 and any index above 2 use the
            // default cast.
            switch (argIndex) {
                case 1: {
                    return ReadableBufferConversionNode.create(false);
                }
                case 2: {
                    return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_STRICT, true);
                }
                default: {
                    return super.createCastNode(argIndex, builtin);
                }
            }
        }

    }

    public static final class EncodeNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final EncodeNodeClinicProviderGen INSTANCE = new EncodeNodeClinicProviderGen();

        private EncodeNodeClinicProviderGen() {
            super(
                    3,
                    3,
                    3,
                    3,
                    4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 2 gets a custom converter, the same strict-defaulting string conversion
            // that decode uses. Unlike in decode, index 1 is not turned into a buffer here.
            switch (argIndex) {
                case 2: {
                    return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_STRICT, true);
                }
                default: {
                    return super.createCastNode(argIndex, builtin);
                }
            }
        }

    }

}
