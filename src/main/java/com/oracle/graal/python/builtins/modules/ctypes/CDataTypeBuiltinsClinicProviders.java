/*
 * Sets up argument conversion for three ctypes type built-ins, in_dll, from_buffer and
 * from_buffer_copy. Each provider is a singleton that passes fixed counts to
 * ArgumentClinicProvider. It overrides createCastNode to choose a conversion for particular
 * argument indices and hands every other index to the superclass.
 */
package com.oracle.graal.python.builtins.modules.ctypes;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class CDataTypeBuiltinsClinicProviders {
    public static final class InDllNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InDllNodeClinicProviderGen INSTANCE = new InDllNodeClinicProviderGen();

        private InDllNodeClinicProviderGen() {
            super(3, 3, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 2 is converted to a TruffleString by a converter given the name in_dll; all
            // other indices use the default cast.
            if (argIndex == 2) {
                return TruffleStringConverterNode.create("in_dll");
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
    public static final class FromBufferNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromBufferNodeClinicProviderGen INSTANCE = new FromBufferNodeClinicProviderGen();

        private FromBufferNodeClinicProviderGen() {
            super(3, 7, 3, 3, 4);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 2 gets an int conversion built with 0 and true; all other indices keep the
            // default cast.
            if (argIndex == 2) {
                return JavaIntConversionNode.create(0, true);
            } else {
                return super.createCastNode(argIndex, builtin);
            }
        }
    }
    public static final class FromBufferCopyNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromBufferCopyNodeClinicProviderGen INSTANCE = new FromBufferCopyNodeClinicProviderGen();

        private FromBufferCopyNodeClinicProviderGen() {
            super(1, 5, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 1 gets a readable-buffer conversion and index 2 the same int conversion as
            // from_buffer; index 0 and indices from 3 up use the default.
            switch(argIndex) {
                case 1:
                    return ReadableBufferConversionNode.create(false);
                case 2:
                    return JavaIntConversionNode.create(0, true);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
