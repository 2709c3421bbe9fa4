/*
 * Answers whether a value counts as a Python int. Boolean, Integer, Long and PInt values always
 * pass, and any other value is judged by its Python class in doGeneric. Inlined callers pass their
 * own node as containingNode. executeUncached and getUncached reach one shared instance that needs
 * no parent node.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.nodes.PNodeWithContext;
import com.oracle.graal.python.nodes.SpecialMethodNames;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.truffle.api.HostCompilerDirectives;
import com.oracle.truffle.api.dsl.Cached;
import com.oracle.truffle.api.dsl.GenerateCached;
import com.oracle.truffle.api.dsl.GenerateInline;
import com.oracle.truffle.api.dsl.GenerateUncached;
import com.oracle.truffle.api.dsl.ImportStatic;
import com.oracle.truffle.api.dsl.Specialization;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.library.CachedLibrary;
import com.oracle.truffle.api.nodes.Node;

@GenerateUncached
@GenerateCached(false)
@GenerateInline(true)
@ImportStatic(SpecialMethodNames.class)
public abstract class PyLongCheckNode extends PNodeWithContext {
    /**
     * Passes null as the containing node, which the uncached form accepts because it keeps no
     * per-node state.
     */
    public static boolean executeUncached(Object object) {
        return PyLongCheckNodeGen.getUncached().execute(null, object);
    }

    public abstract boolean execute(Node containingNode, Object object);

    @Specialization
    static boolean doBool(@SuppressWarnings("unused") Boolean obj) {
        return true;
    }

    @Specialization
    static boolean doInt(@SuppressWarnings("unused") Integer obj) {
        return true;
    }

    @Specialization
    static boolean doLong(@SuppressWarnings("unused") Long obj) {
        return true;
    }

    @Specialization
    static boolean doPInt(@SuppressWarnings("unused") PInt obj) {
        return true;
    }

    // Subtypes of int qualify; foreign objects qualify when they fit in a long.
    @HostCompilerDirectives.InliningCutoff
    @Specialization
    static boolean doGeneric(Node inliningTarget, Object obj,
                    @Cached GetClassNode getClassNode,
                    @Cached(inline = false) IsSubtypeNode isSubtypeNode,
                    @CachedLibrary(limit = "3") InteropLibrary lib) {
        Object type = getClassNode.execute(inliningTarget, obj);
        // A class that subclasses int passes here before any interop query is made.
        if (isSubtypeNode.execute(type, PythonBuiltinClassType.PInt)) {
            return true;
        }
        // Only the exact ForeignObject class reaches the interop check, so a foreign value whose
        // class maps to any other type returns false.
        if (type == PythonBuiltinClassType.ForeignObject) {
            return lib.fitsInLong(obj);
        }
        return false;
    }

    public static PyLongCheckNode getUncached() {
        return PyLongCheckNodeGen.getUncached();
    }
}
