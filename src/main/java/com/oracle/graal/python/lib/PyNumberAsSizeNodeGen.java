/*
 * Converts x to a Java int, choosing a path from x's Java type and from whether type is a
 * PythonBuiltinClassType or PNone. Integer x goes to doInt, Long x to doLongExact or doLongLossy,
 * and anything else to doObject. doObject hands off to a nested PyNumberAsSizeObjectNode, which
 * picks an exact path (index, raise and exact-cast helpers) or a lossy path (index and lossy-cast
 * helpers). Cached variants keep an int of active-case bits: execute tries them, and on a miss
 * executeAndSpecialize sets a bit and runs the case. Inlined keeps that state in a host node;
 * Uncached keeps none.
 */
package com.oracle.graal.python.lib;

import com.oracle.graal.python.builtins.PythonBuiltinClassType;
import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNode.Lazy;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntExactNodeGen;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNode;
import com.oracle.graal.python.nodes.util.CastToJavaIntLossyNodeGen;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.CompilerDirectives.TruffleBoundary;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.ReferenceField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.StateField;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.Frame;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyNumberAsSizeNode.class)
public final class PyNumberAsSizeNodeGen extends PyNumberAsSizeNode {

    /**
     * Updater for state_0_. Bits 0 to 3 mark doInt, doLongExact, doLongLossy and doObject as
     * active, and bit 4 is handed to the inlined raise node below.
     */
    private static final InlineSupport.StateField STATE_0_PyNumberAsSizeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
    /**
     * The raise node for doLongExact keeps its single state bit at bit 4 of state_0_ and its node
     * in longExact_raiseNode__field1_. It therefore lives inside this node rather than as its own
     * child object with separate state.
     */
    private static final PRaiseNode.Lazy INLINED_LONG_EXACT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyNumberAsSizeNode_UPDATER.subUpdater(4, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "longExact_raiseNode__field1_", Node.class)));

    /**
     * CompilationFinal lets compiled code treat these bits as constants, which is why every change
     * to them is preceded by transferToInterpreterAndInvalidate.
     */
    @CompilationFinal @UnsafeAccessedField private int state_0_;
    @Child @UnsafeAccessedField private Node longExact_raiseNode__field1_;
    /**
     * Stays null until doObject is chosen for the first time, then holds the node that all later
     * doObject calls reuse.
     */
    @Child private PyNumberAsSizeNode.PyNumberAsSizeObjectNode fallback_node_;

    private PyNumberAsSizeNodeGen() {
    }

    /**
     * Stops doObject from taking an input that a not-yet-active case would match, so the input
     * reaches executeAndSpecialize and gets its own bit. With state 0b1000 and x = Integer 5, the
     * first test returns false, so execute falls through and doInt is activated. A Long whose type
     * is neither a PythonBuiltinClassType nor PNone returns true and stays with doObject.
     */
    private boolean fallbackGuard_(int state_0, Node inliningTarget, Object x, Object type) {
        if ((state_0 & 0b1) == 0 /* is-not PyNumberAsSizeNode.doInt(int, Object) */ && x instanceof Integer) {
            return false;
        }
        if (x instanceof Long) {
            if ((state_0 & 0b10) == 0 /* is-not PyNumberAsSizeNode.doLongExact(Node, long, PythonBuiltinClassType, PRaiseNode.Lazy) */ && type instanceof PythonBuiltinClassType) {
                return false;
            }
            if ((state_0 & 0b100) == 0 /* is-not PyNumberAsSizeNode.doLongLossy(long, PNone) */ && type instanceof PNone) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected int execute(Frame frameValue, Node inliningTarget, Object x, Object type) {
        // Read once into a local so that every test in this call sees the same bits even if
        // another call updates the field meanwhile.
        int state_0 = state_0_;
        // The mask 0b1111 covers only the four case bits. Bit 4 belongs to the raise node and does
        // not by itself mean a case is active.
        if ((state_0 & 0b1111) != 0) {
            if (((state_0 & 0b1)) != 0 && x instanceof Integer) {
                int xInt_ = (int) x;
                return PyNumberAsSizeNode.doInt(xInt_, type);
            }
            // 0b110 means either long case is active, so x is unboxed once for both type checks
            // below.
            if ((state_0 & 0b110) != 0 && x instanceof Long) {
                long xLong_ = (long) x;
                if (((state_0 & 0b10)) != 0 && type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                    return PyNumberAsSizeNode.doLongExact(this, xLong_, typeCast_, INLINED_LONG_EXACT_RAISE_NODE_);
                }
                if (((state_0 & 0b100)) != 0 && type instanceof PNone) {
                    PNone typeCast1_ = (PNone) type;
                    return PyNumberAsSizeNode.doLongLossy(xLong_, typeCast1_);
                }
            }
            if (((state_0 & 0b1000)) != 0  /* is-active PyNumberAsSizeNode::doObject */) {
                PyNumberAsSizeNode.PyNumberAsSizeObjectNode fallback__node__ = this.fallback_node_;
                // Guards against a state bit that is visible before a fallback node has been read
                // back from the field.
                if (fallback__node__ != null) {
                    if (this.fallbackGuard_(state_0, inliningTarget, x, type)) {
                        return PyNumberAsSizeNode.doObject(frameValue, x, type, fallback__node__);
                    }
                }
            }
        }
        // No active case fits, so compiled code that assumed the current state is invalidated
        // before that state changes.
        CompilerDirectives.transferToInterpreterAndInvalidate();
        return executeAndSpecialize(frameValue, inliningTarget, x, type);
    }

    /**
     * Tries the cases in a fixed order: Integer, then Long with a PythonBuiltinClassType, then
     * Long with PNone, then anything else. The first case that fits has its bit ORed into
     * state_0_, written back, and run. Bits are only added here and never cleared, so once a case
     * is active it stays active.
     */
    private int executeAndSpecialize(Frame frameValue, Node inliningTarget, Object x, Object type) {
        int state_0 = state_0_;
        if (x instanceof Integer) {
            int xInt_ = (int) x;
            state_0 = state_0 | 0b1 /* add-active PyNumberAsSizeNode::doInt(int, Object) */;
            state_0_ = state_0;
            return PyNumberAsSizeNode.doInt(xInt_, type);
        }
        if (x instanceof Long) {
            long xLong_ = (long) x;
            if (type instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                state_0 = state_0 | 0b10 /* add-active PyNumberAsSizeNode::doLongExact(Node, long, PythonBuiltinClassType, PRaiseNode.Lazy) */;
                state_0_ = state_0;
                return PyNumberAsSizeNode.doLongExact(this, xLong_, typeCast_, INLINED_LONG_EXACT_RAISE_NODE_);
            }
            if (type instanceof PNone) {
                PNone typeCast1_ = (PNone) type;
                state_0 = state_0 | 0b100 /* add-active PyNumberAsSizeNode::doLongLossy(long, PNone) */;
                state_0_ = state_0;
                return PyNumberAsSizeNode.doLongLossy(xLong_, typeCast1_);
            }
        }
        // Reached for any x that is neither Integer nor Long, and for a Long whose type is neither
        // class. insert adopts the new node as a child of this node.
        PyNumberAsSizeNode.PyNumberAsSizeObjectNode fallback__node__ = this.insert(PyNumberAsSizeObjectNodeGen.create());
        // The fallback cache may never be null, so a null from create() fails here rather than
        // leaving the slot looking empty.
        Objects.requireNonNull(fallback__node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
        // The fence makes the fully built child visible before the store that publishes it. A
        // thread that reads a non-null fallback_node_ therefore sees a complete node.
        VarHandle.storeStoreFence();
        this.fallback_node_ = fallback__node__;
        // The bit is set only after the field is stored, so the fast path finds the node when it
        // sees the bit.
        state_0 = state_0 | 0b1000 /* add-active PyNumberAsSizeNode::doObject */;
        state_0_ = state_0;
        return PyNumberAsSizeNode.doObject(frameValue, x, type, fallback__node__);
    }

    @NeverDefault
    public static PyNumberAsSizeNode create() {
        return new PyNumberAsSizeNodeGen();
    }

    @NeverDefault
    public static PyNumberAsSizeNode getUncached() {
        return UNCACHED;
    }

    /**
     * Needs five state bits (four case bits plus the raise node's bit) and two node slots, one for
     * the raise node and one for the fallback node. These match the indexes read in Inlined's
     * constructor.
     */
    @NeverDefault
    public static PyNumberAsSizeNode inline(@RequiredField(value = StateField.class, bits = 5) @RequiredField(value = ReferenceField.class, type = Node.class) @RequiredField(value = ReferenceField.class, type = Node.class) InlineTarget target) {
        return new Inlined(target);
    }

    /**
     * One shared stateless instance, returned by every getUncached call.
     */
    private static final Uncached UNCACHED = new Uncached();

    @GeneratedBy(PyNumberAsSizeNode.class)
    @DenyReplace
    private static final class Inlined extends PyNumberAsSizeNode implements UnadoptableNode {

        private final StateField state_0_;
        private final ReferenceField<Node> longExact_raiseNode__field1_;
        private final ReferenceField<PyNumberAsSizeNode.PyNumberAsSizeObjectNode> fallback_node_;
        private final Lazy longExact_raiseNode_;

        private Inlined(InlineTarget target) {
            assert target.getTargetClass().isAssignableFrom(PyNumberAsSizeNode.class);
            // Index 0 is the 5-bit state, 1 the raise node slot and 2 the fallback slot, in the
            // order of inline's required fields.
            this.state_0_ = target.getState(0, 5);
            this.longExact_raiseNode__field1_ = target.getReference(1, Node.class);
            this.fallback_node_ = target.getReference(2, PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class);
            // The raise node shares bit 4 of the host's state and the host's first node slot, as
            // in the non-inlined form.
            this.longExact_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(4, 1), longExact_raiseNode__field1_));
        }

        private boolean fallbackGuard_(int state_0, Node inliningTarget, Object x, Object type) {
            if ((state_0 & 0b1) == 0 /* is-not PyNumberAsSizeNode.doInt(int, Object) */ && x instanceof Integer) {
                return false;
            }
            if (x instanceof Long) {
                if ((state_0 & 0b10) == 0 /* is-not PyNumberAsSizeNode.doLongExact(Node, long, PythonBuiltinClassType, PRaiseNode.Lazy) */ && type instanceof PythonBuiltinClassType) {
                    return false;
                }
                if ((state_0 & 0b100) == 0 /* is-not PyNumberAsSizeNode.doLongLossy(long, PNone) */ && type instanceof PNone) {
                    return false;
                }
            }
            return true;
        }

        @Override
        protected int execute(Frame frameValue, Node inliningTarget, Object x, Object type) {
            // The state lives in the host, so a given use site must pass the same inliningTarget
            // on every call or it will read another node's bits.
            int state_0 = state_0_.get(inliningTarget);
            if ((state_0 & 0b1111) != 0) {
                if (((state_0 & 0b1)) != 0 && x instanceof Integer) {
                    int xInt_ = (int) x;
                    return PyNumberAsSizeNode.doInt(xInt_, type);
                }
                if ((state_0 & 0b110) != 0 && x instanceof Long) {
                    long xLong_ = (long) x;
                    if (((state_0 & 0b10)) != 0 && type instanceof PythonBuiltinClassType) {
                        PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                        // Checks that inliningTarget really carries the fields this inlined
                        // instance was built against before the raise node touches them.
                        assert InlineSupport.validate(inliningTarget, state_0_, longExact_raiseNode__field1_);
                        // Passes inliningTarget rather than this, because the raise node's state
                        // and node slot are stored in the host.
                        return PyNumberAsSizeNode.doLongExact(inliningTarget, xLong_, typeCast_, longExact_raiseNode_);
                    }
                    if (((state_0 & 0b100)) != 0 && type instanceof PNone) {
                        PNone typeCast1_ = (PNone) type;
                        return PyNumberAsSizeNode.doLongLossy(xLong_, typeCast1_);
                    }
                }
                if (((state_0 & 0b1000)) != 0  /* is-active PyNumberAsSizeNode::doObject */) {
                    PyNumberAsSizeNode.PyNumberAsSizeObjectNode fallback__node__ = this.fallback_node_.get(inliningTarget);
                    if (fallback__node__ != null) {
                        if (this.fallbackGuard_(state_0, inliningTarget, x, type)) {
                            return PyNumberAsSizeNode.doObject(frameValue, x, type, fallback__node__);
                        }
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, inliningTarget, x, type);
        }

        private int executeAndSpecialize(Frame frameValue, Node inliningTarget, Object x, Object type) {
            int state_0 = state_0_.get(inliningTarget);
            if (x instanceof Integer) {
                int xInt_ = (int) x;
                state_0 = state_0 | 0b1 /* add-active PyNumberAsSizeNode::doInt(int, Object) */;
                state_0_.set(inliningTarget, state_0);
                return PyNumberAsSizeNode.doInt(xInt_, type);
            }
            if (x instanceof Long) {
                long xLong_ = (long) x;
                if (type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                    state_0 = state_0 | 0b10 /* add-active PyNumberAsSizeNode::doLongExact(Node, long, PythonBuiltinClassType, PRaiseNode.Lazy) */;
                    state_0_.set(inliningTarget, state_0);
                    assert InlineSupport.validate(inliningTarget, state_0_, longExact_raiseNode__field1_);
                    return PyNumberAsSizeNode.doLongExact(inliningTarget, xLong_, typeCast_, longExact_raiseNode_);
                }
                if (type instanceof PNone) {
                    PNone typeCast1_ = (PNone) type;
                    state_0 = state_0 | 0b100 /* add-active PyNumberAsSizeNode::doLongLossy(long, PNone) */;
                    state_0_.set(inliningTarget, state_0);
                    return PyNumberAsSizeNode.doLongLossy(xLong_, typeCast1_);
                }
            }
            // Inserted under inliningTarget, because this object is unadoptable and cannot act as
            // a parent.
            PyNumberAsSizeNode.PyNumberAsSizeObjectNode fallback__node__ = inliningTarget.insert(PyNumberAsSizeObjectNodeGen.create());
            Objects.requireNonNull(fallback__node__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The same publishing order as the non-inlined form: fence, then node slot, then state
            // bit.
            VarHandle.storeStoreFence();
            this.fallback_node_.set(inliningTarget, fallback__node__);
            state_0 = state_0 | 0b1000 /* add-active PyNumberAsSizeNode::doObject */;
            state_0_.set(inliningTarget, state_0);
            return PyNumberAsSizeNode.doObject(frameValue, x, type, fallback__node__);
        }
    }

    @GeneratedBy(PyNumberAsSizeNode.class)
    @DenyReplace
    private static final class Uncached extends PyNumberAsSizeNode implements UnadoptableNode {

        @Override
        protected int execute(Frame frameValue, Node inliningTarget, Object x, Object type) {
            // The uncached path is meant for the interpreter, so any compiled caller leaves
            // compiled code here.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            if (x instanceof Integer) {
                int xInt_ = (int) x;
                return PyNumberAsSizeNode.doInt(xInt_, type);
            }
            if (x instanceof Long) {
                long xLong_ = (long) x;
                if (type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                    return PyNumberAsSizeNode.doLongExact(inliningTarget, xLong_, typeCast_, PRaiseNode.Lazy.getUncached());
                }
                if (type instanceof PNone) {
                    PNone typeCast1_ = (PNone) type;
                    return PyNumberAsSizeNode.doLongLossy(xLong_, typeCast1_);
                }
            }
            // Everything not matched above goes through the uncached object node, including a Long
            // with some other type.
            return PyNumberAsSizeNode.doObject(frameValue, x, type, PyNumberAsSizeObjectNodeGen.getUncached());
        }
    }

    @GeneratedBy(PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class)
    static final class PyNumberAsSizeObjectNodeGen extends PyNumberAsSizeNode.PyNumberAsSizeObjectNode {

        /**
         * Layout of state_0_: bit 0 is the exact case, bit 1 the lossy case, bits 2 to 7 the exact
         * index node, bit 8 the exact raise node and bits 9 to 22 the exact cast node.
         */
        private static final InlineSupport.StateField STATE_0_PyNumberAsSizeObjectNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
        /**
         * Lossy-side state lives in ObjectLossyData.objectLossy_state_0_, with bits 0 to 5 for its
         * index node and bits 6 to 16 for its lossy cast. lookup_ supplies access to that class's
         * private fields.
         */
        private static final InlineSupport.StateField OBJECT_LOSSY__PY_NUMBER_AS_SIZE_OBJECT_NODE_OBJECT_LOSSY_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectLossyData.lookup_(), "objectLossy_state_0_");
        /**
         * The exact index helper takes six state bits and five node slots, all held in this node's
         * fields.
         */
        private static final PyNumberIndexNode INLINED_OBJECT_EXACT_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(2, 6), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_indexNode__field5_", Node.class)));
        private static final PRaiseNode.Lazy INLINED_OBJECT_EXACT_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(8, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_raiseNode__field1_", Node.class)));
        private static final CastToJavaIntExactNode INLINED_OBJECT_EXACT_CAST_ = CastToJavaIntExactNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntExactNode.class, STATE_0_PyNumberAsSizeObjectNode_UPDATER.subUpdater(9, 14), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "objectExact_cast__field1_", Node.class)));
        private static final PyNumberIndexNode INLINED_OBJECT_LOSSY_INDEX_NODE_ = PyNumberIndexNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberIndexNode.class, OBJECT_LOSSY__PY_NUMBER_AS_SIZE_OBJECT_NODE_OBJECT_LOSSY_STATE_0_UPDATER.subUpdater(0, 6), InlineSupport.ReferenceField.create(ObjectLossyData.lookup_(), "objectLossy_indexNode__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectLossyData.lookup_(), "objectLossy_indexNode__field2_", Node.class), InlineSupport.ReferenceField.create(ObjectLossyData.lookup_(), "objectLossy_indexNode__field3_", Node.class), InlineSupport.ReferenceField.create(ObjectLossyData.lookup_(), "objectLossy_indexNode__field4_", Node.class), InlineSupport.ReferenceField.create(ObjectLossyData.lookup_(), "objectLossy_indexNode__field5_", Node.class)));
        /**
         * The lossy cast takes state bits only and has no node slot.
         */
        private static final CastToJavaIntLossyNode INLINED_OBJECT_LOSSY_CAST_ = CastToJavaIntLossyNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaIntLossyNode.class, OBJECT_LOSSY__PY_NUMBER_AS_SIZE_OBJECT_NODE_OBJECT_LOSSY_STATE_0_UPDATER.subUpdater(6, 11)));
        private static final Uncached UNCACHED = new Uncached();

        @CompilationFinal @UnsafeAccessedField private int state_0_;
        @Child @UnsafeAccessedField private Node objectExact_indexNode__field1_;
        @Child @UnsafeAccessedField private Node objectExact_indexNode__field2_;
        @Child @UnsafeAccessedField private Node objectExact_indexNode__field3_;
        @Child @UnsafeAccessedField private Node objectExact_indexNode__field4_;
        @Child @UnsafeAccessedField private Node objectExact_indexNode__field5_;
        @Child @UnsafeAccessedField private Node objectExact_raiseNode__field1_;
        @Child @UnsafeAccessedField private Node objectExact_cast__field1_;
        /**
         * Created only when a PNone type is first seen, so nodes that only ever see builtin types
         * never allocate the lossy fields.
         */
        @Child private ObjectLossyData objectLossy_cache;

        private PyNumberAsSizeObjectNodeGen() {
        }

        @Override
        protected int execute(Frame frameValue, Object x, Object type) {
            int state_0 = state_0_;
            // The mask 0b11 covers only the two case bits; the helper nodes' bits above them do
            // not count as an active case.
            if ((state_0 & 0b11) != 0) {
                if (((state_0 & 0b1)) != 0 && type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                    // The exact path uses this node as the host for its inlined helpers, whose
                    // state is in state_0_.
                    Node inliningTarget = this;
                    // The cast requires frameValue to be a VirtualFrame or null; any other Frame
                    // would throw ClassCastException.
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, x, typeCast_, inliningTarget, INLINED_OBJECT_EXACT_INDEX_NODE_, INLINED_OBJECT_EXACT_RAISE_NODE_, INLINED_OBJECT_EXACT_CAST_);
                }
                if (((state_0 & 0b10)) != 0 && type instanceof PNone) {
                    PNone typeCast1_ = (PNone) type;
                    ObjectLossyData objectLossyData = this.objectLossy_cache;
                    // A null here means the lossy data has not been published yet, so the call
                    // falls through to specialize.
                    if (objectLossyData != null) {
                        // The lossy helpers keep their state in ObjectLossyData, so that object,
                        // not this node, is passed as their host.
                        Node inliningTarget = objectLossyData;
                        return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, x, typeCast1_, inliningTarget, INLINED_OBJECT_LOSSY_INDEX_NODE_, INLINED_OBJECT_LOSSY_CAST_);
                    }
                }
            }
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, x, type);
        }

        /**
         * Uses the same order as execute, with a PythonBuiltinClassType tested before PNone. Any
         * other type throws without changing the state.
         */
        private int executeAndSpecialize(Frame frameValue, Object x, Object type) {
            int state_0 = state_0_;
            if (type instanceof PythonBuiltinClassType) {
                PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                Node inliningTarget = this;
                state_0 = state_0 | 0b1;
                state_0_ = state_0;
                return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, x, typeCast_, inliningTarget, INLINED_OBJECT_EXACT_INDEX_NODE_, INLINED_OBJECT_EXACT_RAISE_NODE_, INLINED_OBJECT_EXACT_CAST_);
            }
            if (type instanceof PNone) {
                PNone typeCast1_ = (PNone) type;
                // insert adopts the data node. The fence below publishes it fully built before
                // objectLossy_cache is set, and the state bit is set last.
                ObjectLossyData objectLossyData = this.insert(new ObjectLossyData());
                Node inliningTarget = objectLossyData;
                VarHandle.storeStoreFence();
                this.objectLossy_cache = objectLossyData;
                state_0 = state_0 | 0b10;
                state_0_ = state_0;
                return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, x, typeCast1_, inliningTarget, INLINED_OBJECT_LOSSY_INDEX_NODE_, INLINED_OBJECT_LOSSY_CAST_);
            }
            throw new UnsupportedSpecializationException(this, null, x, type);
        }

        @TruffleBoundary
        private static UnsupportedSpecializationException newUnsupportedSpecializationException2(Node thisNode_, Object x, Object type) {
            return new UnsupportedSpecializationException(thisNode_, null, x, type);
        }

        @NeverDefault
        public static PyNumberAsSizeNode.PyNumberAsSizeObjectNode create() {
            return new PyNumberAsSizeObjectNodeGen();
        }

        @NeverDefault
        public static PyNumberAsSizeNode.PyNumberAsSizeObjectNode getUncached() {
            return UNCACHED;
        }

        @GeneratedBy(PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class)
        @DenyReplace
        private static final class ObjectLossyData extends Node implements DSLSupport.SpecializationDataNode {

            @CompilationFinal @UnsafeAccessedField private int objectLossy_state_0_;
            @Child @UnsafeAccessedField private Node objectLossy_indexNode__field1_;
            @Child @UnsafeAccessedField private Node objectLossy_indexNode__field2_;
            @Child @UnsafeAccessedField private Node objectLossy_indexNode__field3_;
            @Child @UnsafeAccessedField private Node objectLossy_indexNode__field4_;
            @Child @UnsafeAccessedField private Node objectLossy_indexNode__field5_;

            ObjectLossyData() {
            }

            /**
             * Returns a Lookup created inside this class, which gives the static field updaters
             * access to its private fields.
             */
            private static MethodHandles.Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }

        @GeneratedBy(PyNumberAsSizeNode.PyNumberAsSizeObjectNode.class)
        @DenyReplace
        private static final class Uncached extends PyNumberAsSizeNode.PyNumberAsSizeObjectNode implements UnadoptableNode {

            @Override
            protected int execute(Frame frameValue, Object x, Object type) {
                CompilerDirectives.transferToInterpreterAndInvalidate();
                if (type instanceof PythonBuiltinClassType) {
                    PythonBuiltinClassType typeCast_ = (PythonBuiltinClassType) type;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectExact((VirtualFrame) frameValue, x, typeCast_, this, PyNumberIndexNodeGen.getUncached(), PRaiseNode.Lazy.getUncached(), CastToJavaIntExactNode.getUncached());
                }
                if (type instanceof PNone) {
                    PNone typeCast1_ = (PNone) type;
                    return PyNumberAsSizeNode.PyNumberAsSizeObjectNode.doObjectLossy((VirtualFrame) frameValue, x, typeCast1_, this, PyNumberIndexNodeGen.getUncached(), CastToJavaIntLossyNodeGen.getUncached());
                }
                // A type other than a PythonBuiltinClassType or PNone ends here, using the
                // boundary-wrapped constructor above.
                throw newUnsupportedSpecializationException2(this, x, type);
            }
        }
    }
}
