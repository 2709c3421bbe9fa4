/*
 * Supplies, for a group of math builtins, the objects that decide how each incoming argument is
 * cast before the builtin body runs. Every nested class is a stateless singleton. Its private
 * constructor hands five integer settings to ArgumentClinicProvider, and its createCastNode maps
 * an argument index either to a JavaDoubleConversionNode or, for any other index, to the inherited
 * behaviour. The providers share nothing but their final INSTANCE fields, so any node asking for a
 * provider gets the same object.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaDoubleConversionNode;

/**
 * Has no members of its own; it only groups the nested providers under one name.
 */
public class MathModuleBuiltinsClinicProviders {

    public static final class FrexpNodeClinicProviderGen extends ArgumentClinicProvider {

        /**
         * Sole instance, since the constructor is private; callers reach the provider through this
         * field.
         */
        public static final FrexpNodeClinicProviderGen INSTANCE = new FrexpNodeClinicProviderGen();

        private FrexpNodeClinicProviderGen() {
            // The five values go to the base constructor unchanged. Across this file the last
            // value tracks the indices given a double conversion, one bit per index: 1 (binary 1)
            // where only index 0 is converted, 3 (binary 11) where 0 and 1 are, and 15 (binary
            // 1111) where 0 through 3 are.
            super(0, 0, 0, 1, 1);
        }

        /**
         * Called with an argument's position and returns the node that casts it; here only
         * position 0 is turned into a Java double.
         */
        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    // The boolean is false for every conversion in this file; each provider builds
                    // its own node, so changing it here affects only this builtin.
                    return JavaDoubleConversionNode.create(false);
                default:
                    // Any other index, such as 1 or 2, gets whatever cast the base provider
                    // builds. Adding a converted argument means adding a case here, and by the
                    // pattern in this file, updating the constructor values.
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class RemainderNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final RemainderNodeClinicProviderGen INSTANCE = new RemainderNodeClinicProviderGen();

        private RemainderNodeClinicProviderGen() {
            // The last two values are 3, one bit each for cases 0 and 1 below.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    // Both positions are converted independently of each other, so each operand
                    // reaches the builtin as a double.
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class UlpNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final UlpNodeClinicProviderGen INSTANCE = new UlpNodeClinicProviderGen();

        private UlpNodeClinicProviderGen() {
            // Same shape as the first provider: one argument, index 0, converted to a double.
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class FmodNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FmodNodeClinicProviderGen INSTANCE = new FmodNodeClinicProviderGen();

        private FmodNodeClinicProviderGen() {
            // Same pattern as the other two-operand providers: 3 covers indices 0 and 1.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    // The second operand gets its own conversion; without this case it would take
                    // the base provider's cast instead.
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class LdexpNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final LdexpNodeClinicProviderGen INSTANCE = new LdexpNodeClinicProviderGen();

        private LdexpNodeClinicProviderGen() {
            // Unlike the others, the first three values are 2 and the fourth is 3, while the last
            // is 1. Only index 0 has a case below, so that 1 matches just the first argument.
            super(2, 2, 2, 3, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                default:
                    // Index 1 lands here, so the second argument's cast comes entirely from
                    // ArgumentClinicProvider and is not a double conversion.
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class CopySignNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final CopySignNodeClinicProviderGen INSTANCE = new CopySignNodeClinicProviderGen();

        private CopySignNodeClinicProviderGen() {
            // Two converted arguments again, so both trailing values are 3.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class IsCloseNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final IsCloseNodeClinicProviderGen INSTANCE = new IsCloseNodeClinicProviderGen();

        private IsCloseNodeClinicProviderGen() {
            // 15 is binary 1111, one bit for each of indices 0 to 3 handled below.
            super(0, 0, 0, 15, 15);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
                case 2:
                    // The extra double 1e-09 is passed along with the flag, so this index's node
                    // carries a preset value that indices 0 and 1 do not.
                    return JavaDoubleConversionNode.create(1e-09, false);
                case 3:
                    // Same form with 0.0; the two presets are separate literals, so editing one
                    // leaves the other unchanged.
                    return JavaDoubleConversionNode.create(0.0, false);
                default:
                    // Index 4 and above reach the base provider.
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class FabsNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FabsNodeClinicProviderGen INSTANCE = new FabsNodeClinicProviderGen();

        private FabsNodeClinicProviderGen() {
            // One converted argument, index 0, hence the trailing 1 values.
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class NextAfterNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final NextAfterNodeClinicProviderGen INSTANCE = new NextAfterNodeClinicProviderGen();

        private NextAfterNodeClinicProviderGen() {
            // Both trailing values are 3 because cases 0 and 1 below each convert an operand.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    // The target operand is converted the same way as the first, with the same
                    // false flag.
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class ModfNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ModfNodeClinicProviderGen INSTANCE = new ModfNodeClinicProviderGen();

        private ModfNodeClinicProviderGen() {
            // Single argument at index 0, matching the trailing 1 values.
            super(0, 0, 0, 1, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class PowNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final PowNodeClinicProviderGen INSTANCE = new PowNodeClinicProviderGen();

        private PowNodeClinicProviderGen() {
            // Base and exponent both get a double conversion, so both trailing values are 3.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    // The exponent at index 1 is converted exactly like the base; dropping this
                    // case would hand it to the base provider.
                    return JavaDoubleConversionNode.create(false);
                default:
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

    public static final class Atan2NodeClinicProviderGen extends ArgumentClinicProvider {

        public static final Atan2NodeClinicProviderGen INSTANCE = new Atan2NodeClinicProviderGen();

        private Atan2NodeClinicProviderGen() {
            // Two operands, indices 0 and 1, so the trailing values are 3.
            super(0, 0, 0, 3, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                case 0:
                    return JavaDoubleConversionNode.create(false);
                case 1:
                    return JavaDoubleConversionNode.create(false);
                default:
                    // Any index past the two operands, for example 2, falls through to
                    // ArgumentClinicProvider.
                    return super.createCastNode(argIndex, builtin);
            }
        }

    }

}
