/*
 * Converts a value to an integer index: Java Integer, Long and PInt values go straight to the
 * matching static methods of PyNumberIndexNode, and any other value goes to a path that is handed
 * a lookup of the Index special method slot, a unary call node and subtype checks. Two executors
 * exist: Inlined keeps a 6-bit state word and five node references inside a host node supplied
 * through an InlineTarget and specializes on first use, while Uncached tests types on every call
 * and sends other values to the general doCallIndex case with uncached helpers. In Inlined,
 * execute runs a case only when its state bit is set and its cached nodes are present; otherwise
 * it calls executeAndSpecialize, which sets bits and builds the caches. The lookup, call and
 * subtype helpers are shared between the two call-index cases through host references, so
 * whichever case is set up first leaves them for the other.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins;
import com.oracle.graal.python.builtins.modules.WarningsModuleBuiltins.WarnNode;
import com.oracle.graal.python.builtins.objects.ints.PInt;
import com.oracle.graal.python.builtins.objects.type.SpecialMethodSlot;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.call.special.CallUnaryMethodNode;
import com.oracle.graal.python.nodes.call.special.LookupSpecialMethodSlotNode;
import com.oracle.graal.python.nodes.classes.IsSubtypeNode;
import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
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
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.nodes.UnexpectedResultException;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberIndexNode.class)
public final class PyNumberIndexNodeGen {

    /**
     * Updater over CallIndexIntData.callIndexInt_state_0_; the Inlined constructor splits it so
     * bits 0 to 16 belong to the inlined GetClassNode and bit 17 to the lazy raise node.
     */
    private static final InlineSupport.StateField CALL_INDEX_INT__PY_NUMBER_INDEX_NODE_CALL_INDEX_INT_STATE_0_UPDATER = InlineSupport.StateField.create(CallIndexIntData.lookup_(),
                    "callIndexInt_state_0_");
    /**
     * Updater over CallIndexData.callIndex_state_0_, split as bits 0 to 16 for the argument's
     * GetClassNode, bit 17 for the lazy raise node and bits 18 to 22 for the PyLongCheckExactNode.
     */
    private static final InlineSupport.StateField CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_0_UPDATER = InlineSupport.StateField.create(CallIndexData.lookup_(),
                    "callIndex_state_0_");
    /**
     * Updater over CallIndexData.callIndex_state_1_; only bits 0 to 16 are used, by the
     * GetClassNode applied to the result, because those 17 bits no longer fit in the first word
     * beside the other 6.
     */
    private static final InlineSupport.StateField CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_1_UPDATER = InlineSupport.StateField.create(CallIndexData.lookup_(),
                    "callIndex_state_1_");

    /**
     * One stateless instance serves every caller that asks for the uncached form.
     */
    private static final Uncached UNCACHED = new Uncached();

    @NeverDefault
    public static PyNumberIndexNode getUncached() {
        return UNCACHED;
    }

    /**
     * The RequiredField annotations list, in order, what the host must reserve: 6 state bits and
     * five Node references, which the Inlined constructor claims as indices 0 to 5 in the same
     * order.
     */
    @NeverDefault
    public static PyNumberIndexNode inline(
            @RequiredField(bits = 6, value = InlineSupport.StateField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * Holder node created only when the doCallIndexInt case is first taken; its own fields back
     * the inlined GetClassNode and lazy raise node, and it is passed as the node argument so those
     * inlined nodes resolve against it.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class CallIndexIntData extends Node implements SpecializationDataNode {

        /**
         * Bits 0 to 17 are shared by the two inlined helpers; nothing else is kept here.
         */
        @CompilationFinal @UnsafeAccessedField private int callIndexInt_state_0_;
        @Child @UnsafeAccessedField private Node callIndexInt_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node callIndexInt_raiseNode__field1_;

        CallIndexIntData() {
        }

        /**
         * Gives a Lookup with private access so StateField and ReferenceField can reach this
         * class's private fields by name.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Holder node for the doCallIndex case; besides the storage for three inlined helpers it keeps
     * three ordinary child nodes that only this case needs.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class CallIndexData extends Node implements SpecializationDataNode {

        @CompilationFinal @UnsafeAccessedField private int callIndex_state_0_;
        @CompilationFinal @UnsafeAccessedField private int callIndex_state_1_;
        @Child @UnsafeAccessedField private Node callIndex_getClassNode__field1_;
        @Child @UnsafeAccessedField private Node callIndex_raiseNode__field1_;
        @Child @UnsafeAccessedField private Node callIndex_resultClassNode__field1_;
        /**
         * The three children below are created together in executeAndSpecialize, each checked
         * non-null, and read directly from the holder in execute.
         */
        @Child IsSubtypeNode resultSubtype_;
        @Child WarnNode warnNode_;
        @Child PythonObjectFactory factory_;

        CallIndexData() {
        }

        /**
         * Same purpose as the other holder's lookup_: private field access for the updaters and
         * reference fields built from it.
         */
        private static Lookup lookup_() {
            return MethodHandles.lookup();
        }

    }

    /**
     * Specializing executor whose state lives in the host node: the int field is read and written
     * through stateField, and the shared nodes through ReferenceFields, so many hosts can share
     * one Inlined instance.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberIndexNode implements UnadoptableNode {

        /**
         * The 6 state bits: 0b1 doInt, 0b10 doLong, 0b100 doPInt, 0b1000 doCallIndexInt, 0b10000
         * marks doCallIndexInt as excluded, 0b100000 doCallIndex.
         */
        private final StateField stateField;
        /**
         * These three references hold helpers shared by both call-index cases; each stays null
         * until the first of those cases is set up.
         */
        private final ReferenceField<LookupSpecialMethodSlotNode> lookupIndex;
        private final ReferenceField<CallUnaryMethodNode> callIndex;
        private final ReferenceField<IsSubtypeNode> isSubtype;
        /**
         * Non-null only while the matching case is active; execute checks it before use, and it is
         * reset to null when the case is dropped.
         */
        private final ReferenceField<CallIndexIntData> callIndexInt_cache;
        private final ReferenceField<CallIndexData> callIndex_cache;
        /**
         * Inlined helpers whose storage is in the holder nodes, not in the host, so they take no
         * host bits until a call-index case is set up.
         */
        private final GetClassNode callIndexInt_getClassNode_;
        private final PRaiseNode.Lazy callIndexInt_raiseNode_;
        private final GetClassNode callIndex_getClassNode_;
        private final PRaiseNode.Lazy callIndex_raiseNode_;
        private final GetClassNode callIndex_resultClassNode_;
        private final PyLongCheckExactNode callIndex_isInt_;

        private Inlined(InlineTarget target) {
            // Guards that the target was declared for this node type, so the field indices below
            // match what inline() requested.
            assert target.getTargetClass().isAssignableFrom(PyNumberIndexNode.class);
            // Claims state bits 0 to 5 at reference index 0; the five references follow at indices
            // 1 to 5.
            this.stateField = target.getState(0, 6);
            this.lookupIndex = target.getReference(1, LookupSpecialMethodSlotNode.class);
            this.callIndex = target.getReference(2, CallUnaryMethodNode.class);
            this.isSubtype = target.getReference(3, IsSubtypeNode.class);
            this.callIndexInt_cache = target.getReference(4, CallIndexIntData.class);
            this.callIndex_cache = target.getReference(5, CallIndexData.class);
            // Each helper is inlined onto a slice of a holder's state word plus one holder
            // reference field; the slices must not overlap, which is why raise takes bit 17 right
            // after the 17 bits of the class node.
            this.callIndexInt_getClassNode_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class,
                                            CALL_INDEX_INT__PY_NUMBER_INDEX_NODE_CALL_INDEX_INT_STATE_0_UPDATER.subUpdater(0, 17),
                                            ReferenceField.create(CallIndexIntData.lookup_(), "callIndexInt_getClassNode__field1_", Node.class)));
            this.callIndexInt_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class,
                                            CALL_INDEX_INT__PY_NUMBER_INDEX_NODE_CALL_INDEX_INT_STATE_0_UPDATER.subUpdater(17, 1),
                                            ReferenceField.create(CallIndexIntData.lookup_(), "callIndexInt_raiseNode__field1_", Node.class)));
            this.callIndex_getClassNode_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class,
                                            CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_0_UPDATER.subUpdater(0, 17),
                                            ReferenceField.create(CallIndexData.lookup_(), "callIndex_getClassNode__field1_", Node.class)));
            this.callIndex_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(
                            InlineTarget.create(PRaiseNode.Lazy.class,
                                            CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_0_UPDATER.subUpdater(17, 1),
                                            ReferenceField.create(CallIndexData.lookup_(), "callIndex_raiseNode__field1_", Node.class)));
            this.callIndex_resultClassNode_ = GetClassNodeGen.inline(
                            InlineTarget.create(GetClassNode.class,
                                            CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_1_UPDATER.subUpdater(0, 17),
                                            ReferenceField.create(CallIndexData.lookup_(), "callIndex_resultClassNode__field1_", Node.class)));
            // Takes bits 18 to 22 of the same word used by the class and raise nodes, 23 bits in
            // all, and needs no reference field.
            this.callIndex_isInt_ = PyLongCheckExactNodeGen.inline(
                            InlineTarget.create(PyLongCheckExactNode.class,
                                            CALL_INDEX__PY_NUMBER_INDEX_NODE_CALL_INDEX_STATE_0_UPDATER.subUpdater(18, 5)));
        }

        /**
         * Fast path: tries each enabled case in a fixed order and falls back to
         * executeAndSpecialize when none applies.
         */
        @Override
        public Object execute(Frame frame, Node node, Object value) {
            int state_0 = stateField.get(node);
            // The mask 0b101111 leaves out 0b10000 because that bit only records an exclusion and
            // enables nothing; a state of exactly 0b10000 therefore goes straight to
            // specialization.
            if ((state_0 & 0b101111) != 0 /* is-state_0 doInt(int) || doLong(long) || doPInt(PInt) || doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) || doCallIndex(VirtualFrame, CallIndexData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy, Node, IsSubtypeNode, PyLongCheckExactNode, WarnNode, PythonObjectFactory) */) {
                // The three primitive-like checks come first, so Integer, Long and PInt values
                // never reach the special-method path even when a call-index case is active.
                if ((state_0 & 0b1) != 0 /* is-state_0 doInt(int) */ && value instanceof Integer) {
                    int intValue = (int) value;
                    return PyNumberIndexNode.doInt(intValue);
                }
                if ((state_0 & 0b10) != 0 /* is-state_0 doLong(long) */ && value instanceof Long) {
                    long longValue = (long) value;
                    return PyNumberIndexNode.doLong(longValue);
                }
                if ((state_0 & 0b100) != 0 /* is-state_0 doPInt(PInt) */ && value instanceof PInt) {
                    PInt pIntValue = (PInt) value;
                    return PyNumberIndexNode.doPInt(pIntValue);
                }
                // Both call-index cases accept any remaining value, so at most one of them is
                // active at a time and no type test is needed here.
                if ((state_0 & 0b101000) != 0 /* is-state_0 doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) || doCallIndex(VirtualFrame, CallIndexData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy, Node, IsSubtypeNode, PyLongCheckExactNode, WarnNode, PythonObjectFactory) */) {
                    if ((state_0 & 0b1000) != 0 /* is-state_0 doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */) {
                        // The holder and shared nodes are re-read and null-checked because state
                        // bits and references are separate writes; a null one makes this case fall
                        // through to specialization.
                        CallIndexIntData s3_ = callIndexInt_cache.get(node);
                        if (s3_ != null) {
                            LookupSpecialMethodSlotNode lookupIndexValue = this.lookupIndex.get(node);
                            if (lookupIndexValue != null) {
                                CallUnaryMethodNode callUnaryNode = this.callIndex.get(node);
                                if (callUnaryNode != null) {
                                    IsSubtypeNode isSubtypeNode = this.isSubtype.get(node);
                                    if (isSubtypeNode != null) {
                                        // doCallIndexInt may throw UnexpectedResultException,
                                        // which carries a result already computed by the call, so
                                        // the case is dropped without calling again.
                                        try {
                                            return PyNumberIndexNode.doCallIndexInt((VirtualFrame) frame, s3_, value, this.callIndexInt_getClassNode_, lookupIndexValue, callUnaryNode, isSubtypeNode, this.callIndexInt_raiseNode_);
                                        } catch (UnexpectedResultException ex) {
                                            // Rewriting the state must happen in the interpreter,
                                            // and compiled code that assumed the old bits must be
                                            // discarded.
                                            CompilerDirectives.transferToInterpreterAndInvalidate();
                                            state_0 = stateField.get(node);
                                            // Clears 0b1000 and sets 0b10000, e.g. 0b1000 becomes
                                            // 0b10000, so the next unmatched value makes
                                            // executeAndSpecialize pick doCallIndex.
                                            state_0 = state_0 & 0xfffffff7 /* remove doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                                            state_0 = state_0 | 0x00000010 /* add-exclude doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                                            stateField.set(node, state_0);
                                            // Releasing the holder makes the null check above fail
                                            // if a stale state word is seen later.
                                            callIndexInt_cache.set(node, null);
                                            // Returns the value carried by the exception instead
                                            // of repeating the call, so the special method runs
                                            // once for this value.
                                            return ex.getResult();
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The general case; it is never removed once active, so every non-primitive
                    // value ends here after doCallIndexInt has been excluded or replaced.
                    if ((state_0 & 0b100000) != 0 /* is-state_0 doCallIndex(VirtualFrame, CallIndexData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy, Node, IsSubtypeNode, PyLongCheckExactNode, WarnNode, PythonObjectFactory) */) {
                        CallIndexData s5_ = callIndex_cache.get(node);
                        if (s5_ != null) {
                            LookupSpecialMethodSlotNode lookupIndexValue = this.lookupIndex.get(node);
                            if (lookupIndexValue != null) {
                                CallUnaryMethodNode callUnaryNode = this.callIndex.get(node);
                                if (callUnaryNode != null) {
                                    IsSubtypeNode isSubtypeNode = this.isSubtype.get(node);
                                    if (isSubtypeNode != null) {
                                        // The holder is passed as the node argument so the inlined
                                        // class, raise and check helpers resolve their fields in
                                        // it.
                                        return PyNumberIndexNode.doCallIndex((VirtualFrame) frame, s5_, value, this.callIndex_getClassNode_, lookupIndexValue, callUnaryNode, isSubtypeNode, this.callIndex_raiseNode_, this.callIndex_resultClassNode_, s5_.resultSubtype_, this.callIndex_isInt_, s5_.warnNode_, s5_.factory_);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached on the first call with state 0, or when a value's kind has no bit yet, e.g.
            // a Long arriving when only 0b1 is set.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frame, node, value);
        }

        /**
         * Slow path: picks the first case that fits the value, records its bit, builds any caches
         * and runs it; the type tests follow the same order as execute.
         */
        private Object executeAndSpecialize(Frame frameValue, Node node, Object value) {
            int state_0 = stateField.get(node);
            // Primitive-like cases need no cache, so only the bit is set before delegating.
            if (value instanceof Integer) {
                int intValue = (int) value;
                state_0 = state_0 | 0b1 /* add doInt(int) */;
                stateField.set(node, state_0);
                return PyNumberIndexNode.doInt(intValue);
            } else if (value instanceof Long) {
                long longValue = (long) value;
                state_0 = state_0 | 0b10 /* add doLong(long) */;
                stateField.set(node, state_0);
                return PyNumberIndexNode.doLong(longValue);
            } else if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                state_0 = state_0 | 0b100 /* add doPInt(PInt) */;
                stateField.set(node, state_0);
                return PyNumberIndexNode.doPInt(pIntValue);
            } else if ((state_0 & 0b100000) == 0 /* does-not-have doCallIndex(VirtualFrame, CallIndexData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy, Node, IsSubtypeNode, PyLongCheckExactNode, WarnNode, PythonObjectFactory) */ && (state_0 & 0b10000) == 0 /* is-not-excluded doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */) {
                CallIndexIntData s3_;
                // The holder is inserted under the host node so it is adopted before any helper is
                // inserted under it.
                s3_ = node.insert(new CallIndexIntData());
                // Reuses a shared lookup node if the other case already made one; otherwise the
                // new one is adopted by this holder and then published to the host.
                LookupSpecialMethodSlotNode lookupIndexValue__shared = this.lookupIndex.get(node);
                LookupSpecialMethodSlotNode lookupIndexValue;
                if (lookupIndexValue__shared != null) {
                    lookupIndexValue = lookupIndexValue__shared;
                } else {
                    lookupIndexValue = s3_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Index));
                    if (lookupIndexValue == null) {
                        // A null from a shared initializer cannot be stored, because null in the
                        // host reference means not yet initialized.
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                // Publishes only when the slot is still empty, so an existing shared node is never
                // replaced.
                if (this.lookupIndex.get(node) == null) {
                    this.lookupIndex.set(node, lookupIndexValue);
                }
                CallUnaryMethodNode callUnaryNode__shared = this.callIndex.get(node);
                CallUnaryMethodNode callUnaryNode;
                if (callUnaryNode__shared != null) {
                    callUnaryNode = callUnaryNode__shared;
                } else {
                    callUnaryNode = s3_.insert(CallUnaryMethodNode.create());
                    if (callUnaryNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callIndex.get(node) == null) {
                    this.callIndex.set(node, callUnaryNode);
                }
                IsSubtypeNode isSubtypeNode__shared = this.isSubtype.get(node);
                IsSubtypeNode isSubtypeNode;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode = isSubtypeNode__shared;
                } else {
                    isSubtypeNode = s3_.insert(IsSubtypeNode.create());
                    if (isSubtypeNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.isSubtype.get(node) == null) {
                    this.isSubtype.set(node, isSubtypeNode);
                }
                // Orders all writes to the holder before its reference is published, since execute
                // reads the reference and its fields without locking.
                VarHandle.storeStoreFence();
                callIndexInt_cache.set(node, s3_);
                // The bit is set after the cache is published; execute also checks the cache for
                // null, so the two orders cannot expose a half-built case.
                state_0 = state_0 | 0b1000 /* add doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                stateField.set(node, state_0);
                // Same recovery as in execute: on UnexpectedResultException the case is excluded,
                // its holder released, and the carried result returned.
                try {
                    return PyNumberIndexNode.doCallIndexInt((VirtualFrame) frameValue, s3_, value, this.callIndexInt_getClassNode_, lookupIndexValue, callUnaryNode, isSubtypeNode, this.callIndexInt_raiseNode_);
                } catch (UnexpectedResultException ex) {
                    CompilerDirectives.transferToInterpreterAndInvalidate();
                    state_0 = stateField.get(node);
                    state_0 = state_0 & 0xfffffff7 /* remove doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                    state_0 = state_0 | 0x00000010 /* add-exclude doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                    stateField.set(node, state_0);
                    callIndexInt_cache.set(node, null);
                    return ex.getResult();
                }
            } else {
                // Sets up doCallIndex, which from now on handles every value the other case
                // handled.
                CallIndexData s5_;
                s5_ = node.insert(new CallIndexData());
                // Shared-node handling matches the branch above, so nodes already made for
                // doCallIndexInt are reused here rather than created twice.
                LookupSpecialMethodSlotNode lookupIndexValue__shared1 = this.lookupIndex.get(node);
                LookupSpecialMethodSlotNode lookupIndexValue;
                if (lookupIndexValue__shared1 != null) {
                    lookupIndexValue = lookupIndexValue__shared1;
                } else {
                    lookupIndexValue = s5_.insert(LookupSpecialMethodSlotNode.create(SpecialMethodSlot.Index));
                    if (lookupIndexValue == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.lookupIndex.get(node) == null) {
                    this.lookupIndex.set(node, lookupIndexValue);
                }
                CallUnaryMethodNode callUnaryNode__shared = this.callIndex.get(node);
                CallUnaryMethodNode callUnaryNode;
                if (callUnaryNode__shared != null) {
                    callUnaryNode = callUnaryNode__shared;
                } else {
                    callUnaryNode = s5_.insert(CallUnaryMethodNode.create());
                    if (callUnaryNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.callIndex.get(node) == null) {
                    this.callIndex.set(node, callUnaryNode);
                }
                IsSubtypeNode isSubtypeNode__shared = this.isSubtype.get(node);
                IsSubtypeNode isSubtypeNode;
                if (isSubtypeNode__shared != null) {
                    isSubtypeNode = isSubtypeNode__shared;
                } else {
                    isSubtypeNode = s5_.insert(IsSubtypeNode.create());
                    if (isSubtypeNode == null) {
                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                    }
                }
                if (this.isSubtype.get(node) == null) {
                    this.isSubtype.set(node, isSubtypeNode);
                }
                // These three nodes belong to this case alone and use the neverDefault rule, so a
                // null from any initializer fails at once with the stated message.
                s5_.resultSubtype_ = s5_.insert((IsSubtypeNode.create()));
                Objects.requireNonNull(s5_.resultSubtype_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.warnNode_ = s5_.insert((WarnNode.create()));
                Objects.requireNonNull(s5_.warnNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                s5_.factory_ = s5_.insert((PythonObjectFactory.create()));
                Objects.requireNonNull(s5_.factory_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // Fence for the same reason as above: the holder's children must be visible before
                // callIndex_cache is set.
                VarHandle.storeStoreFence();
                callIndex_cache.set(node, s5_);
                // Dropping the doCallIndexInt holder and bit means execute never runs that case
                // again; the exclusion bit is left unchanged.
                callIndexInt_cache.set(node, null);
                state_0 = state_0 & 0xfffffff7 /* remove doCallIndexInt(VirtualFrame, CallIndexIntData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy) */;
                state_0 = state_0 | 0b100000 /* add doCallIndex(VirtualFrame, CallIndexData, Object, Node, LookupSpecialMethodSlotNode, CallUnaryMethodNode, IsSubtypeNode, Lazy, Node, IsSubtypeNode, PyLongCheckExactNode, WarnNode, PythonObjectFactory) */;
                stateField.set(node, state_0);
                return PyNumberIndexNode.doCallIndex((VirtualFrame) frameValue, s5_, value, this.callIndex_getClassNode_, lookupIndexValue, callUnaryNode, isSubtypeNode, this.callIndex_raiseNode_, this.callIndex_resultClassNode_, s5_.resultSubtype_, this.callIndex_isInt_, s5_.warnNode_, s5_.factory_);
            }
        }

    }

    /**
     * Unspecialized executor shared through getUncached; it keeps no state, so it checks the
     * value's type on every call.
     */
    @GeneratedBy(PyNumberIndexNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberIndexNode implements UnadoptableNode {

        @Override
        public Object execute(Frame frame, Node node, Object value) {
            // Any compiled code that reaches this forces a return to the interpreter, so it only
            // runs there.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            // Same order of type tests as the inlined path, so both forms choose the same method
            // for a given value.
            if (value instanceof Integer) {
                int intValue = (int) value;
                return PyNumberIndexNode.doInt(intValue);
            }
            if (value instanceof Long) {
                long longValue = (long) value;
                return PyNumberIndexNode.doLong(longValue);
            }
            if (value instanceof PInt) {
                PInt pIntValue = (PInt) value;
                return PyNumberIndexNode.doPInt(pIntValue);
            }
            // Uses doCallIndex, never doCallIndexInt, with the caller's node as the node argument
            // and uncached forms of every helper, including the Index slot lookup.
            return PyNumberIndexNode.doCallIndex((VirtualFrame) frame, node, value, GetClassNode.getUncached(), LookupSpecialMethodSlotNode.getUncached(SpecialMethodSlot.Index), CallUnaryMethodNode.getUncached(), IsSubtypeNode.getUncached(), PRaiseNode.Lazy.getUncached(), GetClassNode.getUncached(), IsSubtypeNode.getUncached(), PyLongCheckExactNode.getUncached(), WarningsModuleBuiltins.WarnNode.getUncached(), PythonObjectFactory.getUncached());
        }

    }
}
