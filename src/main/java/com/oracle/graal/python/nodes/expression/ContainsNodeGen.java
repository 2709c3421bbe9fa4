/*
 * Implements ContainsNode's specializations. Each call chooses between typed paths for boolean,
 * int, long and double first arguments and a generic Object path, and every path delegates to a
 * static do* method of ContainsNode. executeObject is the fast path: it reads the bits in state_0_
 * and runs the first active specialization whose type check passes. If none applies, it leaves
 * compiled code and executeAndSpecialize activates a specialization and runs it. All paths share
 * the children callNode and nextNode and four inlined helpers whose state lives in bit ranges of
 * state_0_, state_1_ and state_2_. A typed path that throws UnexpectedResultException is excluded,
 * so later calls of that type use the generic path.
 */
package com.oracle.graal.python.nodes.expression;

import com.oracle.graal.python.lib.GetNextNode;
import com.oracle.graal.python.lib.PyObjectGetIter;
import com.oracle.graal.python.lib.PyObjectGetIterNodeGen;
import com.oracle.graal.python.lib.PyObjectRichCompareBool;
import com.oracle.graal.python.lib.PyObjectRichCompareBoolFactory;
import com.oracle.graal.python.nodes.call.special.LookupAndCallBinaryNode;
import com.oracle.graal.python.nodes.object.BuiltinClassProfiles;
import com.oracle.graal.python.nodes.object.BuiltinClassProfilesFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnexpectedResultException;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;

@GeneratedBy(ContainsNode.class)
public final class ContainsNodeGen extends ContainsNode {

    /**
     * Updaters over the three int state fields. Each inlined helper below gets a sub-range of bits
     * in one of them, so the helpers keep their state inside this node rather than as separate
     * child nodes with their own fields.
     */
    private static final InlineSupport.StateField STATE_0_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    private static final InlineSupport.StateField STATE_1_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
    private static final InlineSupport.StateField STATE_2_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_2_");
    /**
     * Boolean-coercion helper whose state takes bits 9 to 14 of state_0_ (subUpdater(9, 6): start
     * 9, width 6) and whose child sits in castBool_field1_. These bits lie above the
     * specialization bits 0 to 8, so the two never overlap.
     */
    private static final CoerceToBooleanNode.YesNode INLINED_CAST_BOOL = CoerceToBooleanNodeFactory.YesNodeGen.inline(InlineSupport.InlineTarget.create(CoerceToBooleanNode.YesNode.class, STATE_0_UPDATER.subUpdater(9, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "castBool_field1_", Node.class)));
    /**
     * Class profile for errors, using bits 0 to 21 of state_1_ (width 22) plus two node fields. No
     * other user of state_1_ appears in this class.
     */
    private static final BuiltinClassProfiles.IsBuiltinObjectProfile INLINED_ERROR_PROFILE = BuiltinClassProfilesFactory.IsBuiltinObjectProfileNodeGen.inline(InlineSupport.InlineTarget.create(BuiltinClassProfiles.IsBuiltinObjectProfile.class, STATE_1_UPDATER.subUpdater(0, 22), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "errorProfile_field2_", Node.class)));
    /**
     * Iterator lookup using bits 15 and 16 of state_0_ (start 15, width 2), directly after the
     * castBool range that ends at bit 14.
     */
    private static final PyObjectGetIter INLINED_GET_ITER = PyObjectGetIterNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectGetIter.class, STATE_0_UPDATER.subUpdater(15, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getIter_field2_", Node.class)));
    /**
     * Equality-compare helper taking bits 0 to 24 of state_2_ (width 25), with its own two node
     * fields.
     */
    private static final PyObjectRichCompareBool.EqNode INLINED_EQ_NODE = PyObjectRichCompareBoolFactory.EqNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectRichCompareBool.EqNode.class, STATE_2_UPDATER.subUpdater(0, 25), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "eqNode_field2_", Node.class)));

    /**
     * Bits 0 to 8 record specializations. Even bits 0, 2, 4, 6 and 8 mark doBoolean, doInt,
     * doLong, doDouble and doGeneric active. Odd bits 1, 3, 5 and 7 mark the four typed ones
     * excluded. Being compilation-final, these values are constants to compiled code, so each
     * write to state_0_ in this class happens after compiled code has been invalidated.
     */
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_1_;
    @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_2_;
    /**
     * Node slots owned by the inlined helpers. They are reached only through the reference fields
     * named in the INLINED_* constants and are never read directly here.
     */
    @Node.Child @InlineSupport.UnsafeAccessedField private Node castBool_field1_;
    /**
     * Shared by all five specializations. It is created on the first specialization and then
     * reused by every path; null means not yet created.
     */
    @Node.Child private LookupAndCallBinaryNode callNode;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node errorProfile_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node getIter_field2_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field1_;
    @Node.Child @InlineSupport.UnsafeAccessedField private Node eqNode_field2_;
    /**
     * Shared iteration child, created lazily in the same branches as callNode and likewise null
     * until then.
     */
    @Node.Child private GetNextNode nextNode;

    /**
     * Private, so instances here come from create().
     */
    private ContainsNodeGen() {
    }

    @Override
    public Object executeObject(VirtualFrame frameValue, Object otherValue, Object container) {
        int state_0 = state_0_;
        // 0b101010101 selects the five active bits 0, 2, 4, 6 and 8. If none is set, nothing has
        // been specialized yet and control goes straight to executeAndSpecialize.
        if ((state_0 & 0b101010101) != 0 /* is-active doBoolean || doInt || doLong || doDouble || doGeneric */) {
            if ((state_0 & 0b1) != 0 /* is-active doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */ && otherValue instanceof Boolean) {
                boolean otherValue_ = (boolean) otherValue;
                LookupAndCallBinaryNode callNode__ = this.callNode;
                // The shared children are stored before any active bit is set. A null here still
                // sends the call on to executeAndSpecialize rather than passing null into a
                // specialization.
                if (callNode__ != null) {
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ != null) {
                        // The inlined helpers keep their state in this node's fields, so this node
                        // is the target they are handed.
                        Node inliningTarget = this;
                        try {
                            return ContainsNode.doBoolean(frameValue, otherValue_, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                        } catch (UnexpectedResultException ex) {
                            // The typed path gave up by throwing UnexpectedResultException.
                            // Compiled code is discarded because state_0_ is about to change.
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            // Reload, because the inlined castBool and getIter helpers write their
                            // own bits of state_0_ during the call. Using the stale local copy
                            // would erase those bits.
                            state_0 = state_0_;
                            // Clearing bit 0 and setting bit 1 makes later Boolean arguments skip
                            // doBoolean on both paths; for example, 0b1 becomes 0b10. The result
                            // carried by the exception is still returned, so this call completes
                            // normally.
                            state_0 = state_0 & 0xfffffffe /* remove-active doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0 = state_0 | 0b10 /* add-excluded doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0_ = state_0;
                            return ex.getResult();
                        }
                    }
                }
            }
            // Same pattern for int: bit 2 marks it active and bit 3 is set on exclusion.
            if ((state_0 & 0b100) != 0 /* is-active doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */ && otherValue instanceof Integer) {
                int otherValue_ = (int) otherValue;
                LookupAndCallBinaryNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ != null) {
                        Node inliningTarget = this;
                        try {
                            return ContainsNode.doInt(frameValue, otherValue_, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                        } catch (UnexpectedResultException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = state_0_;
                            state_0 = state_0 & 0xfffffffb /* remove-active doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0 = state_0 | 0b1000 /* add-excluded doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0_ = state_0;
                            return ex.getResult();
                        }
                    }
                }
            }
            // Long uses bit 4 for active and bit 5 for excluded.
            if ((state_0 & 0b10000) != 0 /* is-active doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */ && otherValue instanceof Long) {
                long otherValue_ = (long) otherValue;
                LookupAndCallBinaryNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ != null) {
                        Node inliningTarget = this;
                        try {
                            return ContainsNode.doLong(frameValue, otherValue_, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                        } catch (UnexpectedResultException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = state_0_;
                            state_0 = state_0 & 0xffffffef /* remove-active doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0 = state_0 | 0b100000 /* add-excluded doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0_ = state_0;
                            return ex.getResult();
                        }
                    }
                }
            }
            // Double uses bit 6 for active and bit 7 for excluded.
            if ((state_0 & 0b1000000) != 0 /* is-active doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */ && otherValue instanceof Double) {
                double otherValue_ = (double) otherValue;
                LookupAndCallBinaryNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ != null) {
                        Node inliningTarget = this;
                        try {
                            return ContainsNode.doDouble(frameValue, otherValue_, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                        } catch (UnexpectedResultException ex) {
                            CompilerDirectives.transferToInterpreterAndInvalidate();
                            state_0 = state_0_;
                            state_0 = state_0 & 0xffffffbf /* remove-active doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0 = state_0 | 0b10000000 /* add-excluded doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                            state_0_ = state_0;
                            return ex.getResult();
                        }
                    }
                }
            }
            // doGeneric has no type check and no exclusion bit. Once active, it takes every
            // argument that no earlier active typed path claimed, and exceptions from it are not
            // caught here.
            if ((state_0 & 0b100000000) != 0 /* is-active doGeneric(VirtualFrame, Object, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */) {
                LookupAndCallBinaryNode callNode__ = this.callNode;
                if (callNode__ != null) {
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ != null) {
                        Node inliningTarget = this;
                        return ContainsNode.doGeneric(frameValue, otherValue, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                    }
                }
            }
        }
        // Reached when no active path fits the argument, for example a Long while only doInt is
        // active.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, otherValue, container);
    }

    /**
     * Picks a specialization for these arguments, creates any missing shared children, sets the
     * chosen active bit and runs it. Typed branches are tried in the fast path's order and are
     * skipped once their excluded bit is set. An argument matching no typed branch, or only an
     * excluded one, falls through to doGeneric. Active bits are only added here except in the
     * exception handlers, so several can be active at once.
     */
    private Object executeAndSpecialize(VirtualFrame frameValue, Object otherValue, Object container) {
        int state_0 = state_0_;
        uncached:
        {
            Node inliningTarget = null;
            // Bit 1 set means doBoolean failed before. A Boolean then matches no other typed
            // branch and ends in doGeneric.
            if ((state_0 & 0b10) == 0 /* is-not-excluded doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */) {
                if (otherValue instanceof Boolean) {
                    boolean otherValue_ = (boolean) otherValue;
                    inliningTarget = this;
                    LookupAndCallBinaryNode callNode__ = this.callNode;
                    // Creates the shared child lazily; if another specialization already created
                    // it, that node is reused.
                    if (callNode__ == null) {
                        callNode__ = this.insert((ContainsNode.createCallNode()));
                        if (callNode__ == null) {
                            // Null is the uninitialized marker for this field, so a factory
                            // returning null could not be told apart from "not yet created" and is
                            // rejected.
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        // The fence keeps the new child's construction ordered before its
                        // publication, so a thread that reads a non-null callNode sees a fully
                        // built node.
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__;
                    }
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ == null) {
                        nextNode__ = this.insert((GetNextNode.create()));
                        if (nextNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNode__;
                    }
                    // The active bit is written only after both children exist, so once the fast
                    // path sees the bit its null checks pass.
                    this.state_0_ = state_0 = state_0 | 0b1 /* add-active doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                    try {
                        return ContainsNode.doBoolean(frameValue, otherValue_, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                    } catch (UnexpectedResultException ex) {
                        // Same exclusion as in executeObject, applied when the very first
                        // doBoolean run fails.
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xfffffffe /* remove-active doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0 = state_0 | 0b10 /* add-excluded doBoolean(VirtualFrame, boolean, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0_ = state_0;
                        return ex.getResult();
                    }
                }
            }
            inliningTarget = null;
            // Int branch, reached by Integer arguments; boolean, long and double values never
            // match it.
            if ((state_0 & 0b1000) == 0 /* is-not-excluded doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */) {
                if (otherValue instanceof Integer) {
                    int otherValue_1 = (int) otherValue;
                    inliningTarget = this;
                    LookupAndCallBinaryNode callNode__ = this.callNode;
                    if (callNode__ == null) {
                        callNode__ = this.insert((ContainsNode.createCallNode()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__;
                    }
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ == null) {
                        nextNode__ = this.insert((GetNextNode.create()));
                        if (nextNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNode__;
                    }
                    this.state_0_ = state_0 = state_0 | 0b100 /* add-active doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                    try {
                        return ContainsNode.doInt(frameValue, otherValue_1, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                    } catch (UnexpectedResultException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xfffffffb /* remove-active doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0 = state_0 | 0b1000 /* add-excluded doInt(VirtualFrame, int, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0_ = state_0;
                        return ex.getResult();
                    }
                }
            }
            inliningTarget = null;
            if ((state_0 & 0b100000) == 0 /* is-not-excluded doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */) {
                if (otherValue instanceof Long) {
                    long otherValue_2 = (long) otherValue;
                    inliningTarget = this;
                    LookupAndCallBinaryNode callNode__ = this.callNode;
                    if (callNode__ == null) {
                        callNode__ = this.insert((ContainsNode.createCallNode()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__;
                    }
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ == null) {
                        nextNode__ = this.insert((GetNextNode.create()));
                        if (nextNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNode__;
                    }
                    this.state_0_ = state_0 = state_0 | 0b10000 /* add-active doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                    try {
                        return ContainsNode.doLong(frameValue, otherValue_2, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                    } catch (UnexpectedResultException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xffffffef /* remove-active doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0 = state_0 | 0b100000 /* add-excluded doLong(VirtualFrame, long, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0_ = state_0;
                        return ex.getResult();
                    }
                }
            }
            inliningTarget = null;
            if ((state_0 & 0b10000000) == 0 /* is-not-excluded doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */) {
                if (otherValue instanceof Double) {
                    double otherValue_3 = (double) otherValue;
                    inliningTarget = this;
                    LookupAndCallBinaryNode callNode__ = this.callNode;
                    if (callNode__ == null) {
                        callNode__ = this.insert((ContainsNode.createCallNode()));
                        if (callNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.callNode = callNode__;
                    }
                    GetNextNode nextNode__ = this.nextNode;
                    if (nextNode__ == null) {
                        nextNode__ = this.insert((GetNextNode.create()));
                        if (nextNode__ == null) {
                            throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                        }
                        VarHandle.storeStoreFence();
                        this.nextNode = nextNode__;
                    }
                    this.state_0_ = state_0 = state_0 | 0b1000000 /* add-active doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                    try {
                        return ContainsNode.doDouble(frameValue, otherValue_3, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
                    } catch (UnexpectedResultException ex) {
                        CompilerDirectives.transferToInterpreterAndInvalidate();
                        state_0 = state_0_;
                        state_0 = state_0 & 0xffffffbf /* remove-active doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0 = state_0 | 0b10000000 /* add-excluded doDouble(VirtualFrame, double, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
                        state_0_ = state_0;
                        return ex.getResult();
                    }
                }
            }
            // Generic fallback, reached for non-primitive arguments and for primitives whose typed
            // path is excluded. For example, after doInt throws, an Integer lands here and sets
            // bit 8. Later Integers then reach doGeneric directly on the fast path, since bit 2 is
            // clear.
            inliningTarget = this;
            LookupAndCallBinaryNode callNode__ = this.callNode;
            if (callNode__ == null) {
                callNode__ = this.insert((ContainsNode.createCallNode()));
                if (callNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.callNode = callNode__;
            }
            GetNextNode nextNode__ = this.nextNode;
            if (nextNode__ == null) {
                nextNode__ = this.insert((GetNextNode.create()));
                if (nextNode__ == null) {
                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                }
                VarHandle.storeStoreFence();
                this.nextNode = nextNode__;
            }
            // Bit 8 is added without clearing any typed active bit, so arguments of already
            // specialized types still take their typed path first.
            this.state_0_ = state_0 = state_0 | 0b100000000 /* add-active doGeneric(VirtualFrame, Object, Object, Node, YesNode, LookupAndCallBinaryNode, IsBuiltinObjectProfile, PyObjectGetIter, EqNode, GetNextNode) */;
            return ContainsNode.doGeneric(frameValue, otherValue, container, inliningTarget, INLINED_CAST_BOOL, callNode__, INLINED_ERROR_PROFILE, INLINED_GET_ITER, INLINED_EQ_NODE, nextNode__);
        }
    }

    /**
     * Factory for the node; marked as never returning null.
     */
    @NeverDefault
    public static ContainsNode create() {
        return new ContainsNodeGen();
    }

}
