/*
 * Supplies the argument-conversion setup for seven deque builtins, with one singleton provider per
 * builtin. Each provider passes five fixed integers to the ArgumentClinicProvider constructor.
 * Each also overrides createCastNode so that argument position 1 is converted with an
 * IndexConversionNode, while every other position falls back to the superclass. The insert and
 * set-item providers share one set of constructor values, and the rotate, delete-item and three
 * multiplication providers share another. Rotate alone builds its conversion node with an extra
 * leading value of 1.
 */
package com.oracle.graal.python.builtins.objects.deque;

/**
 * Holds only nested provider classes and has no state of its own.
 */
public class DequeBuiltinsClinicProviders {

    /**
     * Provider for the insert builtin; it behaves the same as the set-item provider below.
     */
    public static final class DequeInsertNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        /**
         * Single shared instance; because the constructor is private, callers can reach this
         * provider only through this field.
         */
        public static final DequeInsertNodeClinicProviderGen INSTANCE = new DequeInsertNodeClinicProviderGen();

        private DequeInsertNodeClinicProviderGen() {
            super(5, 7, 5, 5, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            // Only position 1 has a special cast. The switch has no default, so every other index
            // falls through to the superclass call below; converting another position means adding
            // a case here.
            switch (argIndex) {
                case 1:
                    // Position 1 is turned into an index value before the builtin body sees it.
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            // All positions other than 1 get whatever default cast ArgumentClinicProvider picks
            // for them.
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Provider for item assignment, with the same constructor values and the same position-1 index
     * conversion as the insert provider.
     */
    public static final class DequeSetItemNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeSetItemNodeClinicProviderGen INSTANCE = new DequeSetItemNodeClinicProviderGen();

        private DequeSetItemNodeClinicProviderGen() {
            super(5, 7, 5, 5, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Provider for rotate; it shares constructor values with the delete-item and multiplication
     * providers but differs in how its conversion node is built.
     */
    public static final class DequeRotateNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeRotateNodeClinicProviderGen INSTANCE = new DequeRotateNodeClinicProviderGen();

        private DequeRotateNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    // Unlike the other six providers, this one creates its conversion node with an
                    // extra leading argument of 1 before the boolean flag.
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(1, false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Provider for item deletion; its constructor values and position-1 conversion are the same as
     * those of the multiplication providers.
     */
    public static final class DequeDelItemNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeDelItemNodeClinicProviderGen INSTANCE = new DequeDelItemNodeClinicProviderGen();

        private DequeDelItemNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * The reflected, in-place and plain multiplication providers that follow are identical apart
     * from their names, and each converts position 1 only.
     */
    public static final class DequeRMulNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeRMulNodeClinicProviderGen INSTANCE = new DequeRMulNodeClinicProviderGen();

        private DequeRMulNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * In-place multiplication provider, identical in behaviour to the reflected and plain
     * multiplication providers.
     */
    public static final class DequeInplaceMulNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeInplaceMulNodeClinicProviderGen INSTANCE = new DequeInplaceMulNodeClinicProviderGen();

        private DequeInplaceMulNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    /**
     * Plain multiplication provider; like the other two, it keeps a single shared INSTANCE and
     * converts only position 1.
     */
    public static final class DequeMulNodeClinicProviderGen extends com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider {

        public static final DequeMulNodeClinicProviderGen INSTANCE = new DequeMulNodeClinicProviderGen();

        private DequeMulNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode createCastNode(int argIndex,
                        com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 1:
                    return com.oracle.graal.python.nodes.function.builtins.clinic.IndexConversionNode.create(false);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
}
