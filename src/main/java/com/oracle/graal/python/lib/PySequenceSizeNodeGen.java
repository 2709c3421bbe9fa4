/*
 * Computes a Python object's length as an int by checking its runtime type and sending it to the
 * matching handler on PySequenceSizeNode: a TruffleString, or a builtin list, tuple, set, str or
 * bytes-like object. Anything else goes to doOthers, which is handed nodes that look up the
 * object's type slots, call a length slot and raise lazily. The inlined node keeps its flags in an
 * 11-bit state field. execute runs the cases already activated, and executeAndSpecialize activates
 * the first case that matches and then runs it. The uncached node runs the same checks in the same
 * order but caches nothing.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.objects.bytes.PBytesLike;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodes;
import com.oracle.graal.python.builtins.objects.common.HashingStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.list.PList;
import com.oracle.graal.python.builtins.objects.set.PBaseSet;
import com.oracle.graal.python.builtins.objects.str.PString;
import com.oracle.graal.python.builtins.objects.str.StringNodes;
import com.oracle.graal.python.builtins.objects.str.StringNodesFactory;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.builtins.objects.type.TpSlots;
import com.oracle.graal.python.builtins.objects.type.TpSlotsFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLen;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotLenFactory;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PySequenceSizeNode.class)
public final class PySequenceSizeNodeGen {

    /**
     * State updater over FallbackData.fallback_state_0_. The constructor splits it into
     * sub-updaters: bits 0–24 for the slot lookup node, 25–30 for the slot call node and bit 31
     * for the raise node, which uses all 32 bits of the int.
     */
    private static final InlineSupport.StateField FALLBACK_STATE_UPDATER = InlineSupport.StateField.create(FallbackData.lookup(), "fallback_state_0_");
    /**
     * One shared stateless instance, returned by getUncached for callers that have no node tree to
     * cache in.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PySequenceSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * The required fields must come in this order, because the Inlined constructor reads them by
     * index. Index 0 is the 11-bit state, 1 holds the code point length node, 2 the set length
     * node's child, 3 the str length node and 4 the FallbackData holder.
     */
    @NeverDefault
    public static PySequenceSizeNode inline(
                    @InlineSupport.RequiredFields({@InlineSupport.RequiredField(bits = 11, value = InlineSupport.StateField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class), @InlineSupport.RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineSupport.InlineTarget inlineTarget) {
        return new Inlined(inlineTarget);
    }

    /**
     * Holds the state and children of the three nested nodes used only by the fallback case. They
     * are allocated only once that case activates, and they cost nothing for callers that only
     * ever see builtin types.
     */
    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class FallbackData extends Node implements DSLSupport.SpecializationDataNode {

        /**
         * Packed inline state of the fallback's nested nodes, split bit by bit through
         * FALLBACK_STATE_UPDATER.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int fallback_state_0_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_getTpSlotsNode__field1_;
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private Object fallback_getTpSlotsNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field1_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field2_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field3_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field4_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_callSlotLenNode__field5_;
        @Node.Child @InlineSupport.UnsafeAccessedField private Node fallback_raiseNode__field1_;

        FallbackData() {
        }

        /**
         * The lookup lets InlineSupport create field handles on this class's private fields, as
         * the ReferenceField.create calls in the Inlined constructor do.
         */
        private static MethodHandles.Lookup lookup() {
            return MethodHandles.lookup();
        }
    }

    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PySequenceSizeNode implements UnadoptableNode {

        private final InlineSupport.StateField stateField;
        private final InlineSupport.ReferenceField<TruffleString.CodePointLengthNode> codePointLengthNodeRef;
        private final InlineSupport.ReferenceField<Node> setLenNodeRef;
        private final InlineSupport.ReferenceField<StringNodes.StringLenNode> stringLenNodeRef;
        private final InlineSupport.ReferenceField<FallbackData> fallback_cache;
        private final HashingStorageNodes.HashingStorageLen setLenNode;
        private final TpSlots.GetObjectSlotsNode fallback_getTpSlotsNode_;
        private final TpSlotLen.CallSlotLenNode fallback_callSlotLenNode_;
        private final PRaiseNode.Lazy fallback_raiseNode_;

        private Inlined(InlineSupport.InlineTarget inlineTarget) {
            assert inlineTarget.getTargetClass().isAssignableFrom(PySequenceSizeNode.class);
            // Bits 0–6 of this state are the activation flags for specializations 0 to 6, and bits
            // 7–10 belong to the inlined set length node.
            this.stateField = inlineTarget.getState(0, 11);
            this.codePointLengthNodeRef = inlineTarget.getReference(1, TruffleString.CodePointLengthNode.class);
            this.setLenNodeRef = inlineTarget.getReference(2, Node.class);
            this.stringLenNodeRef = inlineTarget.getReference(3, StringNodes.StringLenNode.class);
            this.fallback_cache = inlineTarget.getReference(4, FallbackData.class);
            // The set length node gets a sub-updater of 4 bits starting at bit 7, so its state
            // shares the caller's int without overlapping the seven flags (7 + 4 = 11 bits).
            this.setLenNode = HashingStorageNodesFactory.HashingStorageLenNodeGen.inline(InlineSupport.InlineTarget.create(HashingStorageNodes.HashingStorageLen.class, this.stateField.subUpdater(7, 4), setLenNodeRef));
            // These nested nodes keep their state in FallbackData's fields rather than in the
            // caller's, so they must always be run with the FallbackData instance as their node.
            this.fallback_getTpSlotsNode_ = TpSlotsFactory.GetObjectSlotsNodeGen.inline(InlineSupport.InlineTarget.create(TpSlots.GetObjectSlotsNode.class, PySequenceSizeNodeGen.FALLBACK_STATE_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getTpSlotsNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_getTpSlotsNode__field2_", Object.class)));
            this.fallback_callSlotLenNode_ = TpSlotLenFactory.CallSlotLenNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotLen.CallSlotLenNode.class, PySequenceSizeNodeGen.FALLBACK_STATE_UPDATER.subUpdater(25, 6), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlotLenNode__field1_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlotLenNode__field2_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlotLenNode__field3_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlotLenNode__field4_", Node.class), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_callSlotLenNode__field5_", Node.class)));
            this.fallback_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, PySequenceSizeNodeGen.FALLBACK_STATE_UPDATER.subUpdater(31, 1), InlineSupport.ReferenceField.create(FallbackData.lookup(), "fallback_raiseNode__field1_", Node.class)));
        }

        /**
         * Returns true only if no other case's guard accepts the object. A TruffleString is
         * rejected only while specialization 0 is inactive, which sends it to executeAndSpecialize
         * to activate that case. Subclasses of list, tuple, set, str or bytes fail the builtin
         * checks and so pass this guard to the fallback.
         */
        private boolean fallbackGuard_(int state, Node node, Object object) {
            if (((state & 0b1)) == 0 && (object instanceof TruffleString)) {
                return false;
            }
            if (object instanceof PList && PGuards.isBuiltinList((PList) object)) {
                return false;
            }
            if (object instanceof PTuple && PGuards.isBuiltinTuple((PTuple) object)) {
                return false;
            }
            if (object instanceof PBaseSet && PGuards.isBuiltinAnySet((PBaseSet) object)) {
                return false;
            }
            if (object instanceof PString && PGuards.isBuiltinPString((PString) object)) {
                return false;
            }
            if (object instanceof PBytesLike && PGuards.isBuiltinBytesLike((PBytesLike) object)) {
                return false;
            }
            return true;
        }

        @Override
        public int execute(Frame frameValue, Node node, Object obj) {
            // The state is read once, and every flag test below uses this snapshot.
            int state = stateField.get(node);
            // The mask 0b1111111 (127) covers the seven flags. If none is set the node has never
            // run, so it goes straight to specialization.
            if ((state & 0b1111111) != 0 /* is-active specialization 0, 1, 2, 3, 4, 5, 6 */) {
                if ((state & 0b1) != 0 /* is-active specialization 0 */ && (obj instanceof TruffleString)) {
                    TruffleString string = (TruffleString) obj;
                    TruffleString.CodePointLengthNode codePointLengthNodeValue = codePointLengthNodeRef.get(node);
                    // The reference can still be null even when the flag is set. In that case the
                    // call falls through to respecialization rather than passing a null node.
                    if (codePointLengthNodeValue != null) {
                        return doTruffleString(string, codePointLengthNodeValue);
                    }
                }
                if ((state & 0b10) != 0 /* is-active specialization 1 */ && (obj instanceof PList) && PGuards.isBuiltinList((PList) obj)) {
                    PList o = (PList) obj;
                    return doList(o);
                }
                if ((state & 0b100) != 0 /* is-active specialization 2 */ && (obj instanceof PTuple) && PGuards.isBuiltinTuple((PTuple) obj)) {
                    PTuple tuple = (PTuple) obj;
                    return doTuple(tuple);
                }
                if ((state & 0b1000) != 0 /* is-active specialization 3 */ && (obj instanceof PBaseSet) && PGuards.isBuiltinAnySet((PBaseSet) obj)) {
                    PBaseSet set = (PBaseSet) obj;
                    // Checks that the state field and the reference passed to the inlined set
                    // length node belong to this node.
                    assert InlineSupport.validate(node, stateField, setLenNodeRef);
                    return doSet(node, set, setLenNode);
                }
                if ((state & 0b10000) != 0 /* is-active specialization 4 */ && (obj instanceof PString)) {
                    PString string = (PString) obj;
                    StringNodes.StringLenNode stringLenNodeValue = stringLenNodeRef.get(node);
                    // The builtin-str check comes after the cached node is loaded, so a str
                    // subclass falls through here to the fallback check below.
                    if (stringLenNodeValue != null && PGuards.isBuiltinPString(string)) {
                        return doPString(string, stringLenNodeValue);
                    }
                }
                if ((state & 0b100000) != 0 /* is-active specialization 5 */ && (obj instanceof PBytesLike) && PGuards.isBuiltinBytesLike((PBytesLike) obj)) {
                    PBytesLike bytes = (PBytesLike) obj;
                    return doPBytes(bytes);
                }
                if ((state & 0b1000000) != 0 /* is-active specialization 6 */) {
                    FallbackData fallbackCache__ = this.fallback_cache.get(node);
                    // The fallback runs only if its holder has been published and no earlier case
                    // would claim the object.
                    if (fallbackCache__ != null && fallbackGuard_(state, node, obj)) {
                        return doOthers(frameValue, fallbackCache__, obj, this.fallback_getTpSlotsNode_, this.fallback_callSlotLenNode_, this.fallback_raiseNode_);
                    }
                }
            }
            // No active case matched. Compiled code that assumed the current flags is invalidated,
            // because specializing is about to change them.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, node, obj);
        }

        /**
         * Tests cases in the same order as execute, and the first match wins. Flags are only ever
         * ORed in and never cleared, so cases build up over time. For example, a builtin list sets
         * state to 0b10, and a later builtin tuple makes it 0b110.
         */
        private int executeAndSpecialize(Frame frameValue, Node node, Object obj) {
            int state = stateField.get(node);
            if (obj instanceof TruffleString) {
                TruffleString string = (TruffleString) obj;
                // insert adopts the new node as a child of the inlining node, so it joins the AST
                // before it is used.
                TruffleString.CodePointLengthNode codePointLengthNodeValue2 = (TruffleString.CodePointLengthNode) node.insert((TruffleString.CodePointLengthNode.create()));
                Objects.requireNonNull(codePointLengthNodeValue2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the new node's construction visible before the reference and the
                // flag. A reader that sees the flag set then finds a fully built node, or else
                // null, which execute handles.
                VarHandle.storeStoreFence();
                this.codePointLengthNodeRef.set(node, codePointLengthNodeValue2);
                state = state | 0b1 /* add-active specialization 0 */;
                stateField.set(node, state);
                return doTruffleString(string, codePointLengthNodeValue2);
            }
            // List, tuple and bytes need no cached node, so only the flag bit is set before the
            // handler runs.
            if (obj instanceof PList && PGuards.isBuiltinList((PList) obj)) {
                PList o = (PList) obj;
                state = state | 0b10 /* add-active specialization 1 */;
                stateField.set(node, state);
                return doList(o);
            }
            if (obj instanceof PTuple && PGuards.isBuiltinTuple((PTuple) obj)) {
                PTuple tuple = (PTuple) obj;
                state = state | 0b100 /* add-active specialization 2 */;
                stateField.set(node, state);
                return doTuple(tuple);
            }
            if (obj instanceof PBaseSet && PGuards.isBuiltinAnySet((PBaseSet) obj)) {
                PBaseSet set = (PBaseSet) obj;
                state = state | 0b1000 /* add-active specialization 3 */;
                stateField.set(node, state);
                // The set case uses the inlined setLenNode, whose state already lives in bits
                // 7–10, so it needs no allocation here.
                assert InlineSupport.validate(node, stateField, setLenNodeRef);
                return doSet(node, set, setLenNode);
            }
            // Unlike the TruffleString case, this case requires a builtin str. A str subclass
            // skips it and ends in the fallback block.
            if (obj instanceof PString && PGuards.isBuiltinPString((PString) obj)) {
                PString string = (PString) obj;
                StringNodes.StringLenNode stringLenNodeValue2 = (StringNodes.StringLenNode) node.insert((StringNodesFactory.StringLenNodeGen.create()));
                Objects.requireNonNull(stringLenNodeValue2, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. " +
                                "Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.stringLenNodeRef.set(node, stringLenNodeValue2);
                state = state | 0b10000 /* add-active specialization 4 */;
                stateField.set(node, state);
                return doPString(string, stringLenNodeValue2);
            }
            if (obj instanceof PBytesLike && PGuards.isBuiltinBytesLike((PBytesLike) obj)) {
                PBytesLike bytes = (PBytesLike) obj;
                state = state | 0b100000 /* add-active specialization 5 */;
                stateField.set(node, state);
                return doPBytes(bytes);
            }
            {
                FallbackData fallbackCache__ = (FallbackData) node.insert((new FallbackData()));
                VarHandle.storeStoreFence();
                this.fallback_cache.set(node, fallbackCache__);
                state = state | 0b1000000 /* add-active specialization 6 */;
                stateField.set(node, state);
                // fallbackCache__ is passed as the node, because the nested slot and raise nodes
                // read their inline state from FallbackData's fields.
                return doOthers(frameValue, fallbackCache__, obj, this.fallback_getTpSlotsNode_, this.fallback_callSlotLenNode_, this.fallback_raiseNode_);
            }
        }
    }

    /**
     * Used where no node tree is present. Each helper comes from its own getUncached factory, so
     * no field is ever read or written.
     */
    @GeneratedBy(PySequenceSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PySequenceSizeNode implements UnadoptableNode {

        @Override
        public int execute(Frame frameValue, Node node, Object obj) {
            // Uncached code is only meant to run in the interpreter, so it always drops out of
            // compiled code before dispatching.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (obj instanceof TruffleString) {
                TruffleString string = (TruffleString) obj;
                return doTruffleString(string, TruffleString.CodePointLengthNode.getUncached());
            }
            if (obj instanceof PList && PGuards.isBuiltinList((PList) obj)) {
                PList o = (PList) obj;
                return doList(o);
            }
            if (obj instanceof PTuple && PGuards.isBuiltinTuple((PTuple) obj)) {
                PTuple tuple = (PTuple) obj;
                return doTuple(tuple);
            }
            if (obj instanceof PBaseSet && PGuards.isBuiltinAnySet((PBaseSet) obj)) {
                PBaseSet set = (PBaseSet) obj;
                // The set length node is the uncached variant and takes the caller's node as
                // context, since it has no inline state to look up.
                return doSet(node, set, HashingStorageNodesFactory.HashingStorageLenNodeGen.getUncached());
            }
            if (obj instanceof PString && PGuards.isBuiltinPString((PString) obj)) {
                PString string = (PString) obj;
                return doPString(string, StringNodesFactory.StringLenNodeGen.getUncached());
            }
            if (obj instanceof PBytesLike && PGuards.isBuiltinBytesLike((PBytesLike) obj)) {
                PBytesLike bytes = (PBytesLike) obj;
                return doPBytes(bytes);
            }
            // The caller's node is passed where the inlined version passes FallbackData. The
            // uncached nested nodes keep no state in it, so any node serves.
            return doOthers(frameValue, node, obj, TpSlotsFactory.GetObjectSlotsNodeGen.getUncached(), TpSlotLenFactory.CallSlotLenNodeGen.getUncached(), PRaiseNode.Lazy.getUncached());
        }
    }
}
