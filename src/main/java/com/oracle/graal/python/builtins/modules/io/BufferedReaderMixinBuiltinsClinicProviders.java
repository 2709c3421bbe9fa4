/*
 * Supplies argument-conversion setup for six buffered-reader builtins (peek, readline, read1,
 * read, readinto, readinto1), one singleton provider each. Each provider passes fixed numbers to
 * the ArgumentClinicProvider constructor and overrides createCastNode so that argument index 1
 * gets a dedicated conversion node, while every other index falls back to the superclass. Peek
 * uses an index conversion, the read family uses a Java int conversion, and the readinto pair use
 * a writable-buffer conversion.
 */
package com.oracle.graal.python.builtins.modules.io;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.WritableBufferConversionNode;

public class BufferedReaderMixinBuiltinsClinicProviders {
    /**
     * Peek's provider converts index 1 with IndexConversionNode created from 0 and true, unlike
     * the -1 used by the readline, read1 and read providers.
     */
    public static final class PeekNodeClinicProviderGen extends ArgumentClinicProvider {
        /**
         * The constructor is private, so this field is the only way to obtain the provider.
         */
        public static final PeekNodeClinicProviderGen INSTANCE = new PeekNodeClinicProviderGen();

        private PeekNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 gets a custom node here; index 0 and any higher index go to
            // super.createCastNode.
            switch (argIndex) {
                case 1:
                    return IndexConversionNode.create(0, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Same constructor values as peek, but index 1 is converted with a Java int node instead of an
     * index node.
     */
    public static final class ReadlineNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadlineNodeClinicProviderGen INSTANCE = new ReadlineNodeClinicProviderGen();

        private ReadlineNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // Created with -1 and true, exactly as in read1 and read below.
                    return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Identical in setup to readline; only the class serving the builtin differs.
     */
    public static final class Read1NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final Read1NodeClinicProviderGen INSTANCE = new Read1NodeClinicProviderGen();

        private Read1NodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Identical in setup to readline and read1.
     */
    public static final class ReadNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadNodeClinicProviderGen INSTANCE = new ReadNodeClinicProviderGen();

        private ReadNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return JavaIntConversionNode.create(-1, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * The second constructor value is 1 here and in readinto1, against 3 in the four providers
     * above; the other values match.
     */
    public static final class ReadIntoNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadIntoNodeClinicProviderGen INSTANCE = new ReadIntoNodeClinicProviderGen();

        private ReadIntoNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // The string passed is this builtin's name, and readinto1 passes its own name
                    // to the same kind of node.
                    return WritableBufferConversionNode.create("readinto");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Mirrors readinto except for the name given to the buffer conversion node.
     */
    public static final class ReadInto1NodeClinicProviderGen extends ArgumentClinicProvider {
        public static final ReadInto1NodeClinicProviderGen INSTANCE = new ReadInto1NodeClinicProviderGen();

        private ReadInto1NodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return WritableBufferConversionNode.create("readinto1");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
