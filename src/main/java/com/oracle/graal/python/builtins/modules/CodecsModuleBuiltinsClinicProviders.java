/*
 * Supplies one shared argument-conversion provider per codecs builtin, telling the argument clinic
 * which cast node converts a given argument index before the builtin runs. A caller asks a
 * provider's createCastNode for an index. Listed indices get a TruffleString, Java boolean or
 * readable-buffer converter labelled with the builtin's name, and every other index is delegated
 * to the base ArgumentClinicProvider. Each provider also passes five fixed integers to the base
 * constructor, which the base class interprets. The providers keep no mutable state, so the single
 * INSTANCE of each class can be reused for every call.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.nodes.StringLiterals;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaBooleanConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ReadableBufferConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterWithDefaultValueNode;

public class CodecsModuleBuiltinsClinicProviders {
    /**
     * Provider for lookup_error. Like every provider here, it is a final class whose private
     * constructor leaves INSTANCE as the only object created.
     */
    public static final class LookupErrorNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final LookupErrorNodeClinicProviderGen INSTANCE = new LookupErrorNodeClinicProviderGen();

        private LookupErrorNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 0 is converted, to a TruffleString with no default, and the converter is
            // labelled "lookup_error".
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("lookup_error");
            }
            // Every index not handled above gets whatever the base provider returns, so the cast
            // for those arguments is decided there.
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class CharmapBuildNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CharmapBuildNodeClinicProviderGen INSTANCE = new CharmapBuildNodeClinicProviderGen();

        private CharmapBuildNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Same shape as the lookup_error provider: index 0 becomes a TruffleString labelled
            // "charmap_build", and other indices go to the base.
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("charmap_build");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class LookupNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final LookupNodeClinicProviderGen INSTANCE = new LookupNodeClinicProviderGen();

        private LookupNodeClinicProviderGen() {
            super(0, 0, 0, 0, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 becomes a TruffleString labelled "lookup"; there is no default, unlike the
            // converters created with a default value below.
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("lookup");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class DecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final DecodeNodeClinicProviderGen INSTANCE = new DecodeNodeClinicProviderGen();

        private DecodeNodeClinicProviderGen() {
            // Passes the same five values as the encode and __truffle_encode__ providers, so
            // changing one constructor call without the others makes these builtins differ.
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 is not listed and falls to the base provider. Index 1 gets T_UTF8 as its
            // default and index 2 gets T_STRICT, and both converters receive false as the third
            // argument.
            switch (argIndex) {
                case 1: return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_UTF8, false);
                case 2: return TruffleStringConverterWithDefaultValueNode.create("decode", StringLiterals.T_STRICT, false);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class CodecsEscapeEncodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CodecsEscapeEncodeNodeClinicProviderGen INSTANCE = new CodecsEscapeEncodeNodeClinicProviderGen();

        private CodecsEscapeEncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Only index 1 is converted, with T_STRICT as its default and true as the third
            // argument. Index 0 is left to the base provider.
            if (argIndex == 1) {
                return TruffleStringConverterWithDefaultValueNode.create("escape_encode", StringLiterals.T_STRICT, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class CharmapEncodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CharmapEncodeNodeClinicProviderGen INSTANCE = new CharmapEncodeNodeClinicProviderGen();

        private CharmapEncodeNodeClinicProviderGen() {
            super(4, 4, 4, 4, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 must convert to a TruffleString with no default, while index 1 falls back to
            // T_STRICT. Index 2 and above go to the base provider.
            switch (argIndex) {
                case 0: return TruffleStringConverterNode.create("charmap_encode");
                case 1: return TruffleStringConverterWithDefaultValueNode.create("charmap_encode", StringLiterals.T_STRICT, true);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class CharmapDecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CharmapDecodeNodeClinicProviderGen INSTANCE = new CharmapDecodeNodeClinicProviderGen();

        private CharmapDecodeNodeClinicProviderGen() {
            super(5, 5, 5, 5, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 is not converted here and goes to the base provider, as do indices 2 and
            // above. Only index 1 gets a TruffleString converter with a T_STRICT default.
            if (argIndex == 1) {
                return TruffleStringConverterWithDefaultValueNode.create("charmap_decode", StringLiterals.T_STRICT, true);
            }
            return super.createCastNode(argIndex, builtin);
        }
    }

    public static final class EncodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final EncodeNodeClinicProviderGen INSTANCE = new EncodeNodeClinicProviderGen();

        private EncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Uses the same defaults as decode, T_UTF8 for index 1 and T_STRICT for index 2, with
            // false as the third converter argument.
            switch (argIndex) {
                case 1: return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_UTF8, false);
                case 2: return TruffleStringConverterWithDefaultValueNode.create("encode", StringLiterals.T_STRICT, false);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class CodecsEncodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CodecsEncodeNodeClinicProviderGen INSTANCE = new CodecsEncodeNodeClinicProviderGen();

        private CodecsEncodeNodeClinicProviderGen() {
            super(1, 1, 1, 1, 6);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Matches the encode provider's defaults but passes true instead of false as the third
            // converter argument, so the two builtins convert these indices differently.
            switch (argIndex) {
                case 1: return TruffleStringConverterWithDefaultValueNode.create("__truffle_encode__", StringLiterals.T_UTF8, true);
                case 2: return TruffleStringConverterWithDefaultValueNode.create("__truffle_encode__", StringLiterals.T_STRICT, true);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class RegisterErrorNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final RegisterErrorNodeClinicProviderGen INSTANCE = new RegisterErrorNodeClinicProviderGen();

        private RegisterErrorNodeClinicProviderGen() {
            super(2, 2, 2, 2, 1);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Index 0 becomes a TruffleString labelled "register_error". Index 1 gets the base
            // provider's cast.
            if (argIndex == 0) {
                return TruffleStringConverterNode.create("register_error");
            }
            return super.createCastNode(argIndex, builtin);
        }
    }
    public static final class CodecsDecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CodecsDecodeNodeClinicProviderGen INSTANCE = new CodecsDecodeNodeClinicProviderGen();

        private CodecsDecodeNodeClinicProviderGen() {
            // This is the only provider whose first constructor value (9) differs from the next
            // three (1).
            super(9, 1, 1, 1, 14);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            // Indices 1 and 2 mirror __truffle_encode__. Index 3 is turned into a Java boolean by
            // a converter created with (true, false).
            switch (argIndex) {
                case 1: return TruffleStringConverterWithDefaultValueNode.create("__truffle_decode__", StringLiterals.T_UTF8, true);
                case 2: return TruffleStringConverterWithDefaultValueNode.create("__truffle_decode__", StringLiterals.T_STRICT, true);
                case 3: return JavaBooleanConverterNode.create(true, false);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }

    public static final class CodecsEscapeDecodeNodeClinicProviderGen extends ArgumentClinicProvider {
        public static final CodecsEscapeDecodeNodeClinicProviderGen INSTANCE = new CodecsEscapeDecodeNodeClinicProviderGen();

        private CodecsEscapeDecodeNodeClinicProviderGen() {
            super(0, 0, 0, 0, 3);
        }

        @Override
        public ArgumentCastNode createCastNode(int argIndex, PythonBuiltinBaseNode builtin) {
            switch (argIndex) {
                // Index 0 is converted to a readable buffer rather than a string, with the
                // converter created with false. Index 1 defaults to T_STRICT.
                case 0: return ReadableBufferConversionNode.create(false);
                case 1: return TruffleStringConverterWithDefaultValueNode.create("escape_decode", StringLiterals.T_STRICT, true);
                default: return super.createCastNode(argIndex, builtin);
            }
        }
    }
}
