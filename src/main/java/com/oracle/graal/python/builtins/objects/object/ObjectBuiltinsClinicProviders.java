/*
 * Defines argument clinic providers for two object builtins, each a single shared instance that
 * decides how each argument position is converted before the builtin runs. The reduce-ex provider
 * converts position 1 to a Java int. The format provider converts position 1 to a TruffleString.
 * Every other position falls back to the base provider's cast.
 */
package com.oracle.graal.python.builtins.objects.object;

import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentCastNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.ArgumentClinicProvider;
import com.oracle.graal.python.nodes.function.builtins.clinic.JavaIntConversionNode;
import com.oracle.graal.python.nodes.function.builtins.clinic.TruffleStringConverterNode;

public class ObjectBuiltinsClinicProviders {

    public static final class ReduceExNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final ReduceExNodeClinicProviderGen INSTANCE = new ReduceExNodeClinicProviderGen();

        private ReduceExNodeClinicProviderGen() {
            super(1, 3, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            switch (i) {
                case 1:
                    // The false flag is handed to JavaIntConversionNode.create as it stands; its
                    // meaning lies in that class.
                    return JavaIntConversionNode.create(false);
            }
            return super.createCastNode(i, builtin);
        }

    }

    public static final class FormatNodeClinicProviderGen extends ArgumentClinicProvider {

        public static final FormatNodeClinicProviderGen INSTANCE = new FormatNodeClinicProviderGen();

        private FormatNodeClinicProviderGen() {
            super(1, 1, 1, 1, 2);
        }

        @Override
        public ArgumentCastNode createCastNode(int i, PythonBuiltinBaseNode builtin) {
            switch (i) {
                case 1:
                    // The converter receives the builtin name "__format__" together with the
                    // target conversion.
                    return TruffleStringConverterNode.create("__format__");
            }
            return super.createCastNode(i, builtin);
        }

    }

}
