/*
 * Finds a named special method on the receiver's type and calls it with a varargs array,
 * specializing on the receiver's exact Java class. execute reads state_0_. Bit 0 means the
 * per-class entry chain in callObject_cache is active, and bit 1 means the class-independent
 * megamorphic path is active. When neither branch can serve the call, execution leaves compiled
 * code and executeAndSpecialize either prepends a new CallObjectData entry (at most three) or
 * drops the chain and switches to the megamorphic path for good. The getattr and dispatchNode
 * children are created once and shared by both paths, and bits 2 to 18 of state_0_ belong to the
 * inlined class lookup node.
 */
package com.oracle.graal.python.nodes.call.special;

import com.oracle.graal.python.nodes.object.GetClassNode;
import com.oracle.graal.python.nodes.object.GetClassNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.ExplodeLoop;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(LookupAndCallVarargsNode.class)
public final class LookupAndCallVarargsNodeGen extends LookupAndCallVarargsNode {

    /**
     * Gives field-level access to state_0_ so that the inlined GetClassNode can own a sub-range of
     * its bits.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * Gives volatile reads and compareAndSet on the head of the entry chain, so that two threads
     * specializing at once cannot silently overwrite each other's new entry.
     */
    static final InlineSupport.ReferenceField<CallObjectData> CALL_OBJECT_CACHE_UPDATER = InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callObject_cache",
                    CallObjectData.class);
    /**
     * The inlined class node keeps no state of its own: its 17 state bits start at bit 2 of
     * state_0_, and its child reference lives in getClassNode_field1_ of whichever node instance
     * is passed as the inlining target.
     */
    private static final GetClassNode INLINED_GET_CLASS_NODE = GetClassNodeGen.inline(InlineSupport.InlineTarget.create(GetClassNode.class, STATE_0_UPDATER.subUpdater(2, 17), InlineSupport.ReferenceField.create(
                    MethodHandles.lookup(), "getClassNode_field1_", Node.class)));

    /**
     * Bit 0 means the cached-class specialization is active and bit 1 means the megamorphic one
     * is; the higher bits are used by INLINED_GET_CLASS_NODE, so they must never be cleared here.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getClassNode_field1_;
    /**
     * Written only while it is still null, so every cache entry and the megamorphic path reuse the
     * same lookup child.
     */
    @Node.Child private LookupSpecialMethodNode getattr;
    @Node.Child private CallVarargsMethodNode dispatchNode;
    /**
     * Head of a singly linked list of entries, newest first, each keyed by one receiver class.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private CallObjectData callObject_cache;

    private LookupAndCallVarargsNodeGen(TruffleString name) {
        super(name);
    }

    /**
     * Fast path: it only dispatches when a bit is set and the guards hold, and every other case
     * falls through to specialization.
     */
    @Override
    @ExplodeLoop
    public Object execute(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value) {
        int state_0 = state_0_;
        if ((state_0 & 0b11) != 0 /* is-active callObject(Object, Object[], Node, Class, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) || callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
            if ((state_0 & 0b1) != 0 /* is-active callObject(Object, Object[], Node, Class, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
                CallObjectData s0_ = callObject_cache;
                // Takes the first entry whose class is identical to the receiver's; the comparison
                // uses ==, so a subclass of a cached class does not match and needs its own entry.
                while (s0_ != null) {
                    // Both shared children must already be installed before an entry can be used.
                    LookupSpecialMethodNode getattr__ = this.getattr;
                    if (getattr__ != null) {
                        CallVarargsMethodNode dispatchNode__ = this.dispatchNode;
                        if (dispatchNode__ != null) {
                            if (arg0Value.getClass() == s0_.cachedClass_) {
                                Node inliningTarget__ = this;
                                return LookupAndCallVarargsNode.callObject(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedClass_, INLINED_GET_CLASS_NODE, getattr__, dispatchNode__);
                            }
                        }
                    }
                    s0_ = s0_.next_;
                }
            }
            // Has no class guard, so once this bit is set every receiver is handled here.
            if ((state_0 & 0b10) != 0 /* is-active callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
                LookupSpecialMethodNode getattr__1 = this.getattr;
                if (getattr__1 != null) {
                    CallVarargsMethodNode dispatchNode__1 = this.dispatchNode;
                    if (dispatchNode__1 != null) {
                        Node inliningTarget__1 = this;
                        return LookupAndCallVarargsNode.callObjectMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, getattr__1, dispatchNode__1);
                    }
                }
            }
        }
        // Control reaches here only when no active branch could serve this receiver; compiled code
        // is invalidated so that the new state gets compiled.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, arg0Value, arg1Value);
    }

    /**
     * Chooses and installs a specialization for this receiver, then performs the call through it.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object[] arg1Value) {
        int state_0 = state_0_;
        // Keeps only the two specialization bits from before this call, so the finally block can
        // detect a move into the megamorphic state.
        int oldState_0 = state_0 & 0b11;
        try {
            Node inliningTarget__ = null;
            CallObjectData s0_;
            s0_ = null;
            // The chain is consulted only while the node is not megamorphic, so a node that has
            // gone megamorphic never returns to per-class entries.
            if ((state_0 & 0b10) == 0 /* is-not-active callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
                // Loops again only when the compareAndSet below loses a race; each pass re-reads
                // the head and walks the chain again.
                s0_: while (true) {
                    int count0_ = 0;
                    // count0_ counts how many entries were skipped, and it decides whether there
                    // is room for another entry.
                    CallObjectData s0_original = (s0_ = CALL_OBJECT_CACHE_UPDATER.getVolatile(this));
                    while (s0_ != null) {
                        LookupSpecialMethodNode getattr__ = this.getattr;
                        if (getattr__ != null) {
                            CallVarargsMethodNode dispatchNode__ = this.dispatchNode;
                            if (dispatchNode__ != null) {
                                if (arg0Value.getClass() == s0_.cachedClass_) {
                                    inliningTarget__ = this;
                                    break;
                                }
                            }
                        }
                        count0_++;
                        s0_ = s0_.next_;
                    }
                    // A null s0_ means no entry matched. Example: receivers of three distinct
                    // classes are added at counts 0, 1 and 2, and a fourth class finds count0_
                    // equal to 3, so it gets no entry and leaves s0_ null.
                    if (s0_ == null) {
                        Class<?> cachedClass__ = arg0Value.getClass();
                        if (arg0Value.getClass() == cachedClass__) {
                            if (count0_ < (3)) {
                                // The new entry is adopted as a child and points at the head that
                                // was read, so it is prepended to the chain.
                                s0_ = this.insert(new CallObjectData(s0_original));
                                inliningTarget__ = this;
                                s0_.cachedClass_ = cachedClass__;
                                LookupSpecialMethodNode getattr__shared = this.getattr;
                                LookupSpecialMethodNode getattr__;
                                if (getattr__shared != null) {
                                    getattr__ = getattr__shared;
                                } else {
                                    // Created only when no shared lookup child exists yet; the
                                    // name comes from the superclass field.
                                    getattr__ = s0_.insert(LookupSpecialMethodNode.create(name));
                                    if ((getattr__) == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                // Publishes the shared child only if no other path has set it yet.
                                if (this.getattr == null) {
                                    this.getattr = getattr__;
                                }
                                CallVarargsMethodNode dispatchNode__shared = this.dispatchNode;
                                CallVarargsMethodNode dispatchNode__;
                                if (dispatchNode__shared != null) {
                                    dispatchNode__ = dispatchNode__shared;
                                } else {
                                    dispatchNode__ = s0_.insert(CallVarargsMethodNode.create());
                                    if ((dispatchNode__) == null) {
                                        throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                    }
                                }
                                if (this.dispatchNode == null) {
                                    this.dispatchNode = dispatchNode__;
                                }
                                // Installs the entry only if the head has not changed since it was
                                // read; otherwise the walk repeats, and it may now find an entry
                                // that another thread added for this class.
                                if (!CALL_OBJECT_CACHE_UPDATER.compareAndSet(this, s0_original, s0_)) {
                                    continue s0_;
                                }
                                // Bit 0 is written only after the entry is visible in the chain.
                                state_0 = state_0 | 0b1 /* add-active callObject(Object, Object[], Node, Class, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */;
                                state_0_ = state_0;
                            }
                        }
                    }
                    break;
                }
            }
            // A non-null s0_ is either the matching entry or the one just added.
            if (s0_ != null) {
                return LookupAndCallVarargsNode.callObject(frameValue, arg0Value, arg1Value, inliningTarget__, s0_.cachedClass_, INLINED_GET_CLASS_NODE, getattr, dispatchNode);
            }
            // Reached when the node is already megamorphic or when the chain is full.
            Node inliningTarget__1 = null;
            inliningTarget__1 = this;
            LookupSpecialMethodNode getattr__shared1 = this.getattr;
            LookupSpecialMethodNode getattr__1;
            if (getattr__shared1 != null) {
                getattr__1 = getattr__shared1;
            } else {
                getattr__1 = this.insert(LookupSpecialMethodNode.create(name));
                if ((getattr__1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.getattr == null) {
                // Makes sure the new child's construction is visible before the field is
                // published, because readers access it without locking.
                VarHandle.storeStoreFence();
                this.getattr = getattr__1;
            }
            CallVarargsMethodNode dispatchNode__shared1 = this.dispatchNode;
            CallVarargsMethodNode dispatchNode__1;
            if (dispatchNode__shared1 != null) {
                dispatchNode__1 = dispatchNode__shared1;
            } else {
                dispatchNode__1 = this.insert(CallVarargsMethodNode.create());
                if ((dispatchNode__1) == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
            }
            if (this.dispatchNode == null) {
                VarHandle.storeStoreFence();
                this.dispatchNode = dispatchNode__1;
            }
            // Discarding the chain and clearing bit 0 leaves the megamorphic branch as the only
            // active path in execute.
            this.callObject_cache = null;
            state_0 = state_0 & 0xfffffffe /* remove-active callObject(Object, Object[], Node, Class, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */;
            state_0 = state_0 | 0b10 /* add-active callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */;
            state_0_ = state_0;
            return LookupAndCallVarargsNode.callObjectMegamorphic(frameValue, arg0Value, arg1Value, inliningTarget__1, INLINED_GET_CLASS_NODE, getattr__1, dispatchNode__1);
        } finally {
            // Runs even when the call throws. A node that had no active specialization before this
            // call is not reported, since its first specialization is not a polymorphic change.
            if (oldState_0 != 0) {
                this.checkForPolymorphicSpecialize(oldState_0);
            }
        }
    }

    /**
     * Reports only the move from a state without the megamorphic bit to a state with it.
     */
    private void checkForPolymorphicSpecialize(int oldState_0) {
        if ((oldState_0 & 0b10) == 0 /* is-not-active callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
            if ((state_0_ & 0b10) != 0 /* is-active callObjectMegamorphic(Object, Object[], Node, GetClassNode, LookupSpecialMethodNode, CallVarargsMethodNode) */) {
                this.reportPolymorphicSpecialize();
            }
        }
    }

    @NeverDefault
    public static LookupAndCallVarargsNode create(TruffleString name) {
        return new LookupAndCallVarargsNodeGen(name);
    }

    /**
     * One cache entry in the chain; replacing it is denied, so entries change only through the
     * compareAndSet on the list head.
     */
    @GeneratedBy(LookupAndCallVarargsNode.class)
    @DenyReplace
    private static final class CallObjectData extends Node implements DSLSupport.SpecializationDataNode {

        @Node.Child CallObjectData next_;
        /**
         * Compilation-final, so compiled code can treat the class in the guard as a constant.
         */
        @CompilerDirectives.CompilationFinal Class<?> cachedClass_;

        CallObjectData(CallObjectData next_) {
            this.next_ = next_;
        }
    }
}
