/*
 * Gives PyMappingCheckNode an inlined form and an uncached form, and its doDict, doString,
 * doSequence and doGeneric methods decide the result. PDict, TruffleString and PSequence each have
 * a dedicated case with its own state bit. Every other value goes to doGeneric with three inlined
 * helpers: GetClassNode, GetCachedTpSlotsNode and LazyInteropLibrary. Those helpers keep their
 * state and references in one GenericData child node, which Inlined creates the first time
 * doGeneric is needed and stores before setting its state bit. Uncached tests each case on every
 * call.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.nodes.util.LazyInteropLibrary;
import com.oracle.graal.python.nodes.util.LazyInteropLibraryNodeGen;
import com.oracle.graal.python.runtime.sequence.PSequence;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyMappingCheckNode.class)
public final class PyMappingCheckNodeGen {

    /**
     * Split by sub-updaters into bits 0 to 16 for GetClassNode, 17 to 24 for GetCachedTpSlotsNode
     * and bit 25 for LazyInteropLibrary, 26 bits in total; the ranges must not overlap.
     */
    private static final InlineSupport.StateField GENERIC__PY_MAPPING_CHECK_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(), "generic_state_0_");

    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyMappingCheckNode getUncached() {
        return UNCACHED;
    }

    /**
     * Callers reserve 4 state bits, one per case, and a single Node reference for GenericData.
     */
    @NeverDefault
    public static PyMappingCheckNode inline(@InlineSupport.RequiredField(bits = 4, value = InlineSupport.StateField.class) @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    @GeneratedBy(PyMappingCheckNode.class)
    @DenyReplace
    private static final class Inlined extends PyMappingCheckNode implements UnadoptableNode {

        /**
         * Bits: 0b1 PDict, 0b10 TruffleString, 0b100 PSequence, 0b1000 doGeneric.
         */
        private final InlineSupport.StateField state_0_;
        private final InlineSupport.ReferenceField<GenericData> generic_cache;
        /**
         * All three doGeneric helpers are inlined, so GenericData holds only their storage and no
         * separately created child nodes.
         */
        private final GetClassNode generic_getClassNode_;
        private final TpSlots.GetCachedTpSlotsNode generic_getSlotsNode_;
        private final LazyInteropLibrary generic_lazyLib_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PyMappingCheckNode.class);
            this.state_0_ = inlineTarget.getState(0, 4);
            this.generic_cache = inlineTarget.getReference(1, GenericData.class);
            this.generic_getClassNode_ = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, GENERIC__PY_MAPPING_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 17), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getClassNode__field1_", Node.class)));
            // This helper's reference slot is typed Object rather than Node, matching the Object
            // field generic_getSlotsNode__field1_ in GenericData.
            this.generic_getSlotsNode_ = TpSlotsFactory.GetCachedTpSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetCachedTpSlotsNode.class, GENERIC__PY_MAPPING_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(17, 8), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_getSlotsNode__field1_", Object.class)));
            this.generic_lazyLib_ = LazyInteropLibraryNodeGen.inline(InlineSupport.InlineTarget.create(LazyInteropLibrary.class, GENERIC__PY_MAPPING_CHECK_NODE_GENERIC_STATE_0_UPDATER.subUpdater(25, 1), InlineSupport.ReferenceField.create(GenericData.lookup_(), "generic_lazyLib__field1_", Node.class)));
        }

        @Override
        public boolean execute(Node containingNode, Object obj) {
            int state_0 = state_0_.get(containingNode);
            if (state_0 != 0) {
                // Each bit applies only when the value also has that case's type; otherwise
                // control falls to executeAndSpecialize.
                if ((state_0 & 0b1) != 0 /* is-state_0 doDict(PDict) */ && obj instanceof PDict) {
                    PDict objCast = (PDict) obj;
                    return doDict(objCast);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doString(TruffleString) */ && obj instanceof TruffleString) {
                    TruffleString objCast1 = (TruffleString) obj;
                    return doString(objCast1);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doSequence(PSequence) */ && obj instanceof PSequence) {
                    PSequence objCast2 = (PSequence) obj;
                    return doSequence(objCast2);
                }
                // Reaching doGeneric needs both the 0b1000 bit and a non-null cache; a missing
                // cache leads to respecialization.
                if ((state_0 & 0b1000) != 0 /* is-state_0 doGeneric(Node, Object, GetClassNode, GetCachedTpSlotsNode, LazyInteropLibrary) */) {
                    GenericData s3_ = generic_cache.get(containingNode);
                    if (s3_ != null) {
                        return doGeneric(s3_, obj, generic_getClassNode_, generic_getSlotsNode_, generic_lazyLib_);
                    }
                }
            }
            // Specializing changes the state, so compiled code built on the old bits is
            // invalidated first.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(containingNode, obj);
        }

        /**
         * Adds one bit per call and never clears any; for example, a PDict and then a PSequence
         * leave state 0b101.
         */
        private boolean executeAndSpecialize(Node containingNode, Object obj) {
            int state_0 = state_0_.get(containingNode);
            if (obj instanceof PDict) {
                PDict objCast = (PDict) obj;
                state_0 = state_0 | 0b1 /* add-state_0 doDict(PDict) */;
                state_0_.set(containingNode, state_0);
                return doDict(objCast);
            }
            if (obj instanceof TruffleString) {
                TruffleString objCast1 = (TruffleString) obj;
                state_0 = state_0 | 0b10 /* add-state_0 doString(TruffleString) */;
                state_0_.set(containingNode, state_0);
                return doString(objCast1);
            }
            if (obj instanceof PSequence) {
                PSequence objCast2 = (PSequence) obj;
                state_0 = state_0 | 0b100 /* add-state_0 doSequence(PSequence) */;
                state_0_.set(containingNode, state_0);
                return doSequence(objCast2);
            }
            {
                GenericData s3_;
                // Because the helpers are inlined, inserting GenericData is the only setup needed
                // before it is stored.
                s3_ = containingNode.insert(new GenericData());
                // Makes the new node's fields visible before the reference to it is stored.
                VarHandle.storeStoreFence();
                generic_cache.set(containingNode, s3_);
                state_0 = state_0 | 0b1000 /* add-state_0 doGeneric(Node, Object, GetClassNode, GetCachedTpSlotsNode, LazyInteropLibrary) */;
                state_0_.set(containingNode, state_0);
                // GenericData is the inlining target, so each helper finds its state in that
                // node's fields.
                return doGeneric(s3_, obj, generic_getClassNode_, generic_getSlotsNode_, generic_lazyLib_);
            }
        }

    }

    @GeneratedBy(PyMappingCheckNode.class)
    @DenyReplace
    private static final class GenericData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * One int shared by the three inlined helpers, divided by the sub-updaters.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int generic_state_0_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_getClassNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object generic_getSlotsNode__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node generic_lazyLib__field1_;

        GenericData() {
        }

        /**
         * A lookup made inside GenericData lets InlineSupport reach its private fields by name.
         */
        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    @GeneratedBy(PyMappingCheckNode.class)
    @DenyReplace
    private static final class Uncached extends PyMappingCheckNode implements UnadoptableNode {

        /**
         * Kept out of compiled code; every call re-tests PDict, TruffleString and PSequence in the
         * same order as the inlined form.
         */
        @CompilerDirectives.TruffleBoundary
        @Override
        public boolean execute(Node containingNode, Object obj) {
            if (obj instanceof PDict) {
                PDict objCast = (PDict) obj;
                return doDict(objCast);
            }
            if (obj instanceof TruffleString) {
                TruffleString objCast1 = (TruffleString) obj;
                return doString(objCast1);
            }
            if (obj instanceof PSequence) {
                PSequence objCast2 = (PSequence) obj;
                return doSequence(objCast2);
            }
            // Every other type reaches doGeneric with uncached GetClassNode, GetCachedTpSlotsNode
            // and LazyInteropLibrary instances.
            return doGeneric(containingNode, obj, GetClassNode.getUncached(), TpSlots.GetCachedTpSlotsNode.getUncached(), LazyInteropLibraryNodeGen.getUncached());
        }

    }
}
