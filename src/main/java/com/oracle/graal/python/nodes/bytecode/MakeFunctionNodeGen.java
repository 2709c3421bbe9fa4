/*
 * Builds a function object from a fixed call target, code unit and signature through makeFunction,
 * passing on the defaults object given to each call. It needs two cached children, an object
 * factory and an attribute writer, which executeAndSpecialize creates on the first call. Later
 * calls take the fast path once state_0_ is non-zero and both children are set. The class offers
 * only create, so each instance has to be built with its own target, code and signature and placed
 * in a node tree.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.function.Signature;
import com.oracle.graal.python.compiler.CodeUnit;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.RootCallTarget;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(MakeFunctionNode.class)
public final class MakeFunctionNodeGen extends MakeFunctionNode {

    @CompilerDirectives.CompilationFinal private int state_0_;
    @Node.Child private PythonObjectFactory factory_;
    @Node.Child private WriteAttributeToPythonObjectNode writeAttrNode_;

    private MakeFunctionNodeGen(RootCallTarget callTarget, CodeUnit code, Signature signature) {
        super(callTarget, code, signature);
    }

    @Override
    public int execute(VirtualFrame frame, Object defaultsObject, int dummy, int dummy1) {
        int state_0 = this.state_0_;
        // Any non-zero state counts as active because bit 0 is the only bit this node uses.
        if (state_0 != 0 /* is-active execute(VirtualFrame, Object, int, int) */) {
            PythonObjectFactory factory__ = this.factory_;
            if (factory__ != null) {
                WriteAttributeToPythonObjectNode writeAttrNode__ = this.writeAttrNode_;
                if (writeAttrNode__ != null) {
                    return makeFunction(frame, defaultsObject, dummy, dummy1, factory__, writeAttrNode__);
                }
            }
        }
        // A missing child means the node has not been specialized yet, so compiled code is
        // invalidated before specializing in the interpreter.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, defaultsObject, dummy, dummy1);
    }

    private int executeAndSpecialize(VirtualFrame frame, Object defaultsObject, int dummy, int dummy1) {
        int state_0 = this.state_0_;
        // Each child is adopted with insert, null-checked and fenced before its field is stored,
        // so a reader that sees a set field also sees a fully built node.
        PythonObjectFactory factory__ = this.insert(PythonObjectFactory.create());
        Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.factory_ = factory__;
        WriteAttributeToPythonObjectNode writeAttrNode__ = this.insert(WriteAttributeToPythonObjectNode.create());
        Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        VarHandle.storeStoreFence();
        this.writeAttrNode_ = writeAttrNode__;
        // The flag is raised only after both children are stored, which matches the order in which
        // the fast path checks them.
        this.state_0_ = state_0 = state_0 | 0b1 /* add-active execute(VirtualFrame, Object, int, int) */;
        return makeFunction(frame, defaultsObject, dummy, dummy1, factory__, writeAttrNode__);
    }

    @NeverDefault
    public static MakeFunctionNode create(RootCallTarget callTarget, CodeUnit code, Signature signature) {
        return new MakeFunctionNodeGen(callTarget, code, signature);
    }

}
