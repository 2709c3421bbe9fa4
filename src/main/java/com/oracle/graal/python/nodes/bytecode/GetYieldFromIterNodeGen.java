/*
 * Picks the iterator for a yield-from value. A PGenerator goes to getGeneratorOrCoroutine;
 * anything else goes to getGeneric, with an inlined PyObjectGetIter and an exact-builtin-class
 * profile. Bits 0 and 1 of state_0_ record which of the two paths has been used, and the inlined
 * helpers keep their state in higher bits. No cached child is created, so specializing only sets
 * bits.
 */
package com.oracle.graal.python.nodes.bytecode;

import com.oracle.graal.python.builtins.objects.generator.PGenerator;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GetYieldFromIterNode.class)
public final class GetYieldFromIterNodeGen extends GetYieldFromIterNode {

    /**
     * Layout: bit 0 is doPGenerator, bit 1 is doGeneric, bits 2–3 belong to PyObjectGetIter, and
     * bits 4–25 (offset 4, length 22) to the coroutine-class profile.
     */
    private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final PyObjectGetIter INLINED_GET_GENERIC_GET_ITER_ = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class,
                    STATE_UPDATER.subUpdater(2, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_getIter__field1_", Node.class),
                    InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_getIter__field2_", Node.class)));
    private static final BuiltinClassProfiles.IsBuiltinObjectExactProfile INLINED_GET_GENERIC_IS_CORO_ = BuiltinClassProfilesFactory.IsBuiltinObjectExactProfileNodeGen.inline(InlineSupport.InlineTarget.create(
                    BuiltinClassProfiles.IsBuiltinObjectExactProfile.class, STATE_UPDATER.subUpdater(4, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getGeneric_isCoro__field1_", Node.class)));

    private static final Uncached UNCACHED = new Uncached();

    @SuppressWarnings("FieldMayBeFinal")
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @SuppressWarnings("FieldMayBeFinal")
    @Child @InlineSupport.UnsafeAccessedField private Node getGeneric_getIter__field1_;
    @SuppressWarnings("FieldMayBeFinal")
    @Child @InlineSupport.UnsafeAccessedField private Node getGeneric_getIter__field2_;
    @SuppressWarnings("FieldMayBeFinal")
    @Child @InlineSupport.UnsafeAccessedField private Node getGeneric_isCoro__field1_;

    private GetYieldFromIterNodeGen() {
    }

    @Override
    public Object execute(Frame frame, Object value) {
        int state_0 = state_0_;
        // The 0x3 mask skips both checks while no path is active yet, which is the state of a new
        // node.
        if ((state_0 & 0x3) != 0 /* is-active doPGenerator, doGeneric(Frame, Object, Node, PyObjectGetIter, IsBuiltinObjectExactProfile) */) {
            if ((state_0 & 0x1) != 0 /* is-active doPGenerator */) {
                // The generator path applies only to PGenerator values; any other value falls
                // through to the generic check.
                if (value instanceof PGenerator) {
                    PGenerator generator = (PGenerator) value;
                    return GetYieldFromIterNode.getGeneratorOrCoroutine(generator);
                }
            }
            // No type test here: once bit 1 is set, any value reaches getGeneric, including a
            // PGenerator when bit 0 was never set. For example, if a list came first, state is 0x2
            // and later generators also go generic.
            if ((state_0 & 0x2) != 0 /* is-active doGeneric(Frame, Object, Node, PyObjectGetIter, IsBuiltinObjectExactProfile) */) {
                return GetYieldFromIterNode.getGeneric(frame, value, this, INLINED_GET_GENERIC_GET_ITER_, INLINED_GET_GENERIC_IS_CORO_);
            }
        }
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frame, value);
    }

    private Object executeAndSpecialize(Frame frame, Object value) {
        int state_0 = state_0_;
        // Trace: a generator first sets 0x1; a later non-generator fails both fast checks, comes
        // back here and adds 0x2, giving 0x3. From then on both paths run without specializing
        // again.
        if (value instanceof PGenerator) {
            PGenerator generator = (PGenerator) value;
            this.state_0_ = state_0 = state_0 | 0x1 /* add-active doPGenerator */;
            return GetYieldFromIterNode.getGeneratorOrCoroutine(generator);
        }
        Node thisNode_ = this;
        // Both bits may be set together; neither path replaces the other.
        this.state_0_ = state_0 = state_0 | 0x2 /* add-active doGeneric(Frame, Object, Node, PyObjectGetIter, IsBuiltinObjectExactProfile) */;
        return GetYieldFromIterNode.getGeneric(frame, value, thisNode_, INLINED_GET_GENERIC_GET_ITER_, INLINED_GET_GENERIC_IS_CORO_);
    }

    @NeverDefault
    public static GetYieldFromIterNode create() {
        return new GetYieldFromIterNodeGen();
    }

    @NeverDefault
    public static GetYieldFromIterNode getUncached() {
        return UNCACHED;
    }

    @GeneratedBy(GetYieldFromIterNode.class)
    @DenyReplace
    @SuppressWarnings("static-method")
    private static final class Uncached extends GetYieldFromIterNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Object value) {
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // The same instanceof dispatch runs on every call, with no state to record.
            if (value instanceof PGenerator) {
                PGenerator generator = (PGenerator) value;
                return GetYieldFromIterNode.getGeneratorOrCoroutine(generator);
            }
            return GetYieldFromIterNode.getGeneric(frame, value, this, PyObjectGetIter.getUncached(), BuiltinClassProfiles.IsBuiltinObjectExactProfile.getUncached());
        }
    }
}
