/*
 * Converts a value to a TruffleString along two paths defined in PyObjectStrAsTruffleStringNode.
 * doString handles values that already are TruffleStrings, and doGeneric works with a
 * PyObjectStrAsObjectNode and a CastToTruffleStringNode. Two variants are provided: a shared
 * uncached instance that keeps no profile, and an inlined form whose two state bits live in a host
 * node supplied by the caller. The inlined form records which paths it has seen and leaves
 * compiled code only to add a path. Before doGeneric first runs, it allocates a GenericData node
 * that holds the state and child slots of both helper nodes.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.nodes.util.CastToTruffleStringNode;
import com.oracle.graal.python.nodes.util.CastToTruffleStringNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport.SpecializationDataNode;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(PyObjectStrAsTruffleStringNode.class)
public final class PyObjectStrAsTruffleStringNodeGen {

    /**
     * Views GenericData's int field generic_state_0_ as packed bits, with each inlined helper
     * taking a slice: bits 0 to 3 for the str node, and the 8 bits from 4 to 11 for the cast node.
     */
    private static final InlineSupport.StateField GENERIC__PY_OBJECT_STR_AS_TRUFFLE_STRING_NODE_GENERIC_STATE_0_UPDATER = InlineSupport.StateField.create(GenericData.lookup_(),
                    "generic_state_0_");

    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    @DenyReplace
    private static final class Uncached extends PyObjectStrAsTruffleStringNode implements UnadoptableNode {

        @SuppressWarnings("unused")

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object objValue) {
            // Any compiled code that reaches this call is invalidated, so execution continues in
            // the interpreter.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (objValue instanceof TruffleString _cast) {
                return doString(_cast);
            }
            // Non-strings go through doGeneric with the uncached helper nodes, so nothing is
            // cached or specialized on this path.
            return doGeneric((VirtualFrame) frameValue, inliningTarget, objValue, PyObjectStrAsObjectNode.getUncached(), CastToTruffleStringNode.getUncached());
        }
    }

    @NeverDefault
    public static PyObjectStrAsTruffleStringNode inline(@RequiredField(bits = 2, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget inliningTarget) {
        return new Inlined(inliningTarget);
    }

    @NeverDefault
    public static PyObjectStrAsTruffleStringNode getUncached() {
        return UNCACHED;
    }

    @DenyReplace
    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    private static final class GenericData extends Node implements SpecializationDataNode {

        GenericData() {
        }

        /**
         * Packed state of both inlined helpers. doGeneric receives this GenericData as its
         * inlining target, so the helpers read and write here rather than in the host.
         */
        @CompilationFinal @UnsafeAccessedField private int generic_state_0_;
        /**
         * Reference slots that the inlined helpers use for their own cached children, two per
         * helper.
         */
        @Child @UnsafeAccessedField private Node generic_strNode__field1_;
        @Child @UnsafeAccessedField private Node generic_strNode__field2_;
        @Child @UnsafeAccessedField private Node generic_castToString__field1_;
        @Child @UnsafeAccessedField private Node generic_castToString__field2_;

        private static MethodHandles.Lookup lookup_() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PyObjectStrAsTruffleStringNode.class)
    @DenyReplace
    private static final class Inlined extends PyObjectStrAsTruffleStringNode implements UnadoptableNode {

        /**
         * Host state with bit 0 for doString and bit 1 for doGeneric. It reads 0 until the first
         * call specializes.
         */
        private final StateField state_0_;
        /**
         * Host reference slot holding the GenericData. It stays null until a non-TruffleString is
         * first seen.
         */
        private final ReferenceField<GenericData> generic_cache;

        private final PyObjectStrAsObjectNode generic_strNode_;
        private final CastToTruffleStringNode generic_castToString_;

        private Inlined(InlineTarget inliningTarget) {
            super();
            assert inliningTarget.getTargetClass().isAssignableFrom(PyObjectStrAsTruffleStringNode.class);
            // Takes bits 0 and 1 of the host state and the host's reference slot 1. These indices
            // must match the fields the caller declared for inline.
            this.state_0_ = inliningTarget.getState(0, 2);
            this.generic_cache = inliningTarget.getReference(1, GenericData.class);
            // The helpers are built once per Inlined instance, but their state is addressed
            // through GenericData fields. Each call must therefore pass the GenericData from
            // generic_cache as their target.
            this.generic_strNode_ = PyObjectStrAsObjectNodeGen.inline(
                            InlineTarget.create(PyObjectStrAsObjectNode.class, PyObjectStrAsTruffleStringNodeGen.GENERIC__PY_OBJECT_STR_AS_TRUFFLE_STRING_NODE_GENERIC_STATE_0_UPDATER.subUpdater(0, 4),

                                            ReferenceField.create(GenericData.lookup_(), "generic_strNode__field1_", Node.class),
                                            ReferenceField.create(GenericData.lookup_(), "generic_strNode__field2_", Node.class)));
            this.generic_castToString_ = CastToTruffleStringNodeGen.inline(
                            InlineTarget.create(CastToTruffleStringNode.class, PyObjectStrAsTruffleStringNodeGen.GENERIC__PY_OBJECT_STR_AS_TRUFFLE_STRING_NODE_GENERIC_STATE_0_UPDATER.subUpdater(4, 8),

                                            ReferenceField.create(GenericData.lookup_(), "generic_castToString__field1_", Node.class),
                                            ReferenceField.create(GenericData.lookup_(), "generic_castToString__field2_", Node.class)));
        }

        @Override
        public TruffleString execute(Frame frameValue, Node inliningTarget, Object objValue) {
            int state_0 = state_0_.get(inliningTarget);
            if (state_0 != 0 /* is-active */) {
                // With state 0b10 alone, a TruffleString fails this test and is handled by
                // doGeneric below, without specializing again.
                if ((state_0 & 0b1) != 0 /* is-active doString(TruffleString) */ && objValue instanceof TruffleString) {
                    TruffleString objValue_ = (TruffleString) objValue;
                    return doString(objValue_);
                }
                if ((state_0 & 0b10) != 0 /* is-active doGeneric(VirtualFrame, Node, Object, PyObjectStrAsObjectNode, CastToTruffleStringNode) */) {
                    GenericData s1_ = generic_cache.get(inliningTarget);
                    // If bit 1 is set but the cache reads null, the call falls through to the slow
                    // path instead of running doGeneric without its data node.
                    if (s1_ != null) {
                        return doGeneric((VirtualFrame) frameValue, s1_, objValue, this.generic_strNode_, this.generic_castToString_);
                    }
                }
            }
            // Reached when no active path fits. Compiled code is invalidated before the state
            // changes, so it can be recompiled for the new state.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, objValue);
        }

        @SuppressWarnings("unused")
        private TruffleString executeAndSpecialize(Frame frameValue, Node inliningTarget, Object objValue) {
            int state_0 = state_0_.get(inliningTarget);

            // For example, state 0 and a TruffleString argument give state 0b01. A later
            // non-string fails both fast-path tests, arrives here, and leaves state 0b11.
            if (objValue instanceof TruffleString) {
                TruffleString objValue_ = (TruffleString) objValue;
                state_0 = state_0 | 0b1 /* add-active doString(TruffleString) */;
                state_0_.set(inliningTarget, state_0);
                return doString(objValue_);
            }
            // insert adopts GenericData as a child of the host, so the helper children inside it
            // join the host's node tree.
            GenericData s1_ = inliningTarget.insert(new GenericData());
            // The fence orders the writes that set up the new node before it is published in
            // generic_cache. Bit 1 is set only afterwards, so the fast path normally finds the
            // cache once it sees the bit, and its null check covers the other case.
            VarHandle.storeStoreFence();
            generic_cache.set(inliningTarget, s1_);
            state_0 = state_0 | 0b10 /* add-active doGeneric(VirtualFrame, Node, Object, PyObjectStrAsObjectNode, CastToTruffleStringNode) */;
            state_0_.set(inliningTarget, state_0);
            return doGeneric((VirtualFrame) frameValue, s1_, objValue, this.generic_strNode_, this.generic_castToString_);
        }
    }
}
