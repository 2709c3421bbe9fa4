/*
 * Supplies, for several array builtins, argument-clinic providers that decide how individual call
 * arguments are converted before the builtin runs. Each nested class is a singleton held in
 * INSTANCE and passes a fixed set of five ints to the ArgumentClinicProvider constructor. Each one
 * also overrides createCastNode so that one or two argument positions get a specific conversion
 * node, while every other position falls back to the superclass. A builtin asks its provider for a
 * cast node by argument index, so a provider holds no per-call state and one instance can be
 * shared.
 */
package com.oracle.graal.python.builtins.objects.array;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;

public class ArrayBuiltinsClinicProviders {
    /**
     * Provider for fromunicode: argument 1 is converted to a TruffleString, and the builtin name
     * is handed to the converter along with it.
     */
    public static final class FromUnicodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromUnicodeNodeClinicProviderGen INSTANCE = new FromUnicodeNodeClinicProviderGen();
        /**
         * Private, so INSTANCE is the only instance; the constructor values are the same as those
         * of FromBytesNodeClinicProviderGen.
         */
        private FromUnicodeNodeClinicProviderGen() { super(1, 1, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 has no case here, so it and any index other than 1 get whatever the
            // superclass builds.
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode.create("fromunicode");
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for frombytes: argument 1 is converted through
     * ReadableBufferConversionNode.create(false) instead of the superclass default.
     */
    public static final class FromBytesNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromBytesNodeClinicProviderGen INSTANCE = new FromBytesNodeClinicProviderGen();
        private FromBytesNodeClinicProviderGen() { super(1, 1, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for fromfile: only argument 2 is cast, to an index integer; arguments 0 and 1 keep
     * the superclass conversion.
     */
    public static final class FromFileNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final FromFileNodeClinicProviderGen INSTANCE = new FromFileNodeClinicProviderGen();
        private FromFileNodeClinicProviderGen() { super(3, 7, 3, 3, 4); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 2: return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for insert: argument 1, the position, is converted to an index before the builtin
     * sees it.
     */
    public static final class InsertNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final InsertNodeClinicProviderGen INSTANCE = new InsertNodeClinicProviderGen();
        private InsertNodeClinicProviderGen() { super(5, 7, 5, 5, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for index: arguments 2 and 3 go through SliceIndexConversionNode, which receives 0
     * for argument 2 and Integer.MAX_VALUE for argument 3, the largest Java int and so at or above
     * any array length.
     */
    public static final class IndexNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IndexNodeClinicProviderGen INSTANCE = new IndexNodeClinicProviderGen();
        private IndexNodeClinicProviderGen() { super(3, 15, 3, 3, 12); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 2: return com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode.create(0, true);
            case 3: return com.oracle.graal.python.nodes.function.builtins.clinic.SliceIndexConversionNode.create(Integer.MAX_VALUE, true);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for in-place multiplication: argument 1, the right-hand operand, is converted to an
     * index.
     */
    public static final class IMulNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final IMulNodeClinicProviderGen INSTANCE = new IMulNodeClinicProviderGen();
        private IMulNodeClinicProviderGen() { super(1, 3, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Same constructor values and conversion as IMulNodeClinicProviderGen, used for the plain
     * multiplication operator.
     */
    public static final class MulNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final MulNodeClinicProviderGen INSTANCE = new MulNodeClinicProviderGen();
        private MulNodeClinicProviderGen() { super(1, 3, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for pop: unlike the other IndexConversionNode uses here, argument 1 gets create(-1,
     * false), so -1 is also handed to the converter; in Python, index -1 names the last item.
     */
    public static final class PopNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final PopNodeClinicProviderGen INSTANCE = new PopNodeClinicProviderGen();
        private PopNodeClinicProviderGen() { super(1, 3, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(-1, false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

    /**
     * Provider for __reduce_ex__: argument 1 is narrowed to a Java int through
     * JavaIntConversionNode instead of an index conversion.
     */
    public static final class ReduceExNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReduceExNodeClinicProviderGen INSTANCE = new ReduceExNodeClinicProviderGen();
        private ReduceExNodeClinicProviderGen() { super(1, 3, 1, 1, 2); }
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
            case 1: return com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode.create(false);
            default:
                return super.createCastNode(argIndex, builtin);
            }
        }
    }

}
