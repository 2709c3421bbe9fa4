/*
 * Builds the nodes behind the Python time module's builtins and chooses, at each call site, which
 * handler of a builtin runs. Each builtin has a singleton factory that reports its node class and
 * argument layout and creates the node, and getFactories gathers all twenty factories. Nodes that
 * have several handlers keep an int state whose low bits mark the handlers seen so far. The fast
 * execute path dispatches on those bits; on any miss it leaves compiled code and calls
 * executeAndSpecialize, which sets a bit, creates any cached helper nodes and runs the handler.
 * Several nodes embed helpers such as ToLongTime inline, lending them bit ranges of their own
 * state int and some of their reference fields instead of allocating child nodes.
 */
package com.oracle.graal.python.builtins.modules;

import com.oracle.graal.python.builtins.objects.PNone;
import com.oracle.graal.python.builtins.objects.common.SequenceNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceNodesFactory;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodes;
import com.oracle.graal.python.builtins.objects.common.SequenceStorageNodesFactory;
import com.oracle.graal.python.builtins.objects.module.PythonModule;
import com.oracle.graal.python.builtins.objects.tuple.PTuple;
import com.oracle.graal.python.lib.PyFloatAsDoubleNode;
import com.oracle.graal.python.lib.PyFloatAsDoubleNodeGen;
import com.oracle.graal.python.lib.PyImportImport;
import com.oracle.graal.python.lib.PyImportImportNodeGen;
import com.oracle.graal.python.lib.PyLongAsLongNode;
import com.oracle.graal.python.lib.PyLongAsLongNodeGen;
import com.oracle.graal.python.lib.PyNumberAsSizeNode;
import com.oracle.graal.python.lib.PyNumberAsSizeNodeGen;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgs;
import com.oracle.graal.python.lib.PyObjectCallMethodObjArgsNodeGen;
import com.oracle.graal.python.nodes.PGuards;
import com.oracle.graal.python.nodes.PRaiseNode;
import com.oracle.graal.python.nodes.PRaiseNodeGen;
import com.oracle.graal.python.nodes.argument.ReadArgumentNode;
import com.oracle.graal.python.nodes.attributes.WriteAttributeToPythonObjectNode;
import com.oracle.graal.python.nodes.function.PythonBuiltinBaseNode;
import com.oracle.graal.python.nodes.truffle.PythonArithmeticTypesGen;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNode;
import com.oracle.graal.python.nodes.util.CastToJavaDoubleNodeGen;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.CompilerDirectives.CompilationFinal;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.InlineSupport.InlineTarget;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredField;
import com.oracle.truffle.api.dsl.InlineSupport.RequiredFields;
import com.oracle.truffle.api.dsl.InlineSupport.UnsafeAccessedField;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.dsl.NodeFactory;
import com.oracle.truffle.api.dsl.UnsupportedSpecializationException;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.Node.Child;
import com.oracle.truffle.api.nodes.UnadoptableNode;
import com.oracle.truffle.api.strings.TruffleString;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Objects;

/**
 * Holder for the per-builtin factories and the inline ToLongTime converter; it is never
 * instantiated and keeps no state of its own.
 */
@GeneratedBy(TimeModuleBuiltins.class)
public final class TimeModuleBuiltinsFactory {

    /**
     * Returns an immutable List.of with the twenty factory singletons in a fixed order. The
     * package-private factories such as ProcessTimeNodeFactory are reachable here because they are
     * nested in this class. A builtin whose getInstance call is not listed here is never handed to
     * callers of this method.
     */
    public static List<NodeFactory<? extends PythonBuiltinBaseNode>> getFactories() {
        return List.of(
                TimeModuleBuiltinsFactory.PythonGMTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.TzSetNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonLocalTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonTimeNsNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonMonotonicNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonMonotonicNsNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonPerfCounterNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.PythonPerfCounterNsNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.ProcessTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.ProcessTimeNsNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.ThreadTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.ThreadTimeNsNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.SleepNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.StrfTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.MkTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.CTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.ASCTimeNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.GetClockInfoNodeFactory.getInstance(),
                TimeModuleBuiltinsFactory.StrptimeNodeFactory.getInstance());
    }

    /**
     * Inlinable converter from a time argument to a long. It owns no node of its own: an inline
     * call hands it 5 state bits and two Node reference slots in a host node. Its doObject helpers
     * live in a separately allocated ObjectData node, which the second reference slot points to.
     */
    @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
    protected static final class ToLongTimeNodeGen {

        /**
         * Updater over the int inside ObjectData. The three doObject helpers take their state bits
         * from this int and not from the host's 5 bits, so the host only needs room for the four
         * flags and one raise bit.
         */
        private static final InlineSupport.StateField OBJECT__TO_LONG_TIME_OBJECT_STATE_0_UPDATER = InlineSupport.StateField.create(ObjectData.lookup_(), "object_state_0_");

        /**
         * The caller must supply exactly 5 state bits and two reference fields. The state covers
         * four specialization flags plus one bit for the lazy raise node, the first reference
         * holds that raise node, and the second holds the ObjectData cache. The host nodes in this
         * file pass subUpdater(1, 5), which keeps their own bit 0 free for their own flag.
         */
        @NeverDefault
        public static TimeModuleBuiltins.ToLongTime inline(
                @RequiredFields({
                        @RequiredField(bits = 5, value = InlineSupport.StateField.class),
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class),
                        @RequiredField(type = Node.class, value = InlineSupport.ReferenceField.class)}) InlineTarget target) {
            return new Inlined(target);
        }

        /**
         * One static instance of this class serves every node of a host class. All per-call-site
         * data is reached through the target's accessors on the host node passed in as arg0Value,
         * and the instance fields hold only those accessors and the inline helpers built on them.
         */
        @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
        @DenyReplace
        private static final class Inlined extends TimeModuleBuiltins.ToLongTime implements UnadoptableNode {
            private final InlineSupport.StateField state_0_;
            private final InlineSupport.ReferenceField<Node> raiseNode_field1_;
            private final InlineSupport.ReferenceField<ToLongTimeNodeGen.ObjectData> object_cache;
            private final PRaiseNode.Lazy raiseNode;
            private final PRaiseNode.Lazy object_raiseNode_;
            private final CastToJavaDoubleNode object_castToDouble_;
            private final PyLongAsLongNode object_asLongNode_;

            /**
             * Binds the accessors by position: state slot 0 with width 5, reference 1 for the
             * raise node's field, and reference 2 for the ObjectData cache. The assert checks that
             * the target was declared for ToLongTime and not for some other class.
             */
            private Inlined(InlineSupport.InlineTarget target) {
                assert target.getTargetClass().isAssignableFrom(TimeModuleBuiltins.ToLongTime.class);
                state_0_ = target.getState(0, 5);
                raiseNode_field1_ = target.getReference(1, Node.class);
                object_cache = target.getReference(2, ToLongTimeNodeGen.ObjectData.class);
                // doLong and doDouble share this lazy raise node, which takes bit 4 of the 5-bit
                // slice, so the specialization flags can use bits 0 to 3 without overlap.
                raiseNode = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, state_0_.subUpdater(4, 1), raiseNode_field1_));
                // Splits ObjectData's int into three ranges: bit 0 for this raise node, bits 1 to
                // 16 for CastToJavaDoubleNode and bits 17 to 23 for PyLongAsLongNode, 24 bits in
                // all. The reference fields named here are the matching fields of ObjectData, so
                // this state lives only once doObject has been specialized.
                object_raiseNode_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ToLongTimeNodeGen.OBJECT__TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(0, 1), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_raiseNode__field1_", Node.class)));
                object_castToDouble_ = CastToJavaDoubleNodeGen.inline(InlineSupport.InlineTarget.create(CastToJavaDoubleNode.class, ToLongTimeNodeGen.OBJECT__TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_castToDouble__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_castToDouble__field2_", Node.class)));
                object_asLongNode_ = PyLongAsLongNodeGen.inline(InlineSupport.InlineTarget.create(PyLongAsLongNode.class, ToLongTimeNodeGen.OBJECT__TO_LONG_TIME_OBJECT_STATE_0_UPDATER.subUpdater(17, 7), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_asLongNode__field1_", Node.class), InlineSupport.ReferenceField.create(ObjectData.lookup_(), "object_asLongNode__field2_", Node.class)));
            }

            /**
             * arg0Value is the host node that owns the state and the reference slots; every get
             * and set goes through it. The checks run in the order PNone, Long, Double, then any
             * other object. A value whose handler flag is not yet set falls through to
             * specialization, even when the fast checks for other types are already active.
             */
            @Override
            public long execute(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // Testing the four flag bits first lets a call skip all type checks at once while
                // nothing has been specialized yet, for example on the first call when the state
                // is 0.
                if ((state_0 & 0b1111) != 0 /* is-active doNone(VirtualFrame, Node, PNone) || doLong(Node, long, PRaiseNode.Lazy) || doDouble(Node, double, PRaiseNode.Lazy) || doObject(VirtualFrame, Node, Object, PRaiseNode.Lazy, CastToJavaDoubleNode, PyLongAsLongNode) */) {
                    if ((state_0 & 0b1) != 0 /* is-active doNone(VirtualFrame, Node, PNone) */ && arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        return TimeModuleBuiltins.ToLongTime.doNone(frameValue, arg0Value, arg1Value_);
                    }
                    // Only a boxed Long matches here. A boxed Integer is neither Long nor Double
                    // and is not PNone, so it ends up in doObject.
                    if ((state_0 & 0b10) != 0 /* is-active doLong(Node, long, PRaiseNode.Lazy) */ && arg1Value instanceof Long) {
                        long arg1Value_ = (long) arg1Value;
                        return TimeModuleBuiltins.ToLongTime.doLong(arg0Value, arg1Value_, this.raiseNode);
                    }
                    if ((state_0 & 0b100) != 0 /* is-active doDouble(Node, double, PRaiseNode.Lazy) */ && arg1Value instanceof Double) {
                        double arg1Value_ = (double) arg1Value;
                        return TimeModuleBuiltins.ToLongTime.doDouble(arg0Value, arg1Value_, this.raiseNode);
                    }
                    if ((state_0 & 0b1000) != 0 /* is-active doObject(VirtualFrame, Node, Object, PRaiseNode.Lazy, CastToJavaDoubleNode, PyLongAsLongNode) */) {
                        // The doObject flag can be visible while the cache is still null, because
                        // the two are stored separately. A null cache therefore goes to
                        // specialization instead of handing null to doObject.
                        ToLongTimeNodeGen.ObjectData s3_ = object_cache.get(arg0Value);
                        if (s3_ != null) {
                            if ((!PGuards.isPNone(arg1Value))) {
                                return TimeModuleBuiltins.ToLongTime.doObject(frameValue, s3_, arg1Value, this.object_raiseNode_, this.object_castToDouble_, this.object_asLongNode_);
                            }
                        }
                    }
                }
                // Compiled code is invalidated before the state changes, so it never keeps running
                // on assumptions about the flags that the following update would make false.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Picks the first handler whose type test holds, ORs its flag into the state and calls
             * that handler. Flags accumulate across calls: after a call with 5L and then one with
             * 2.5, the bits read 0b110 and both fast branches stay active.
             */
            private long executeAndSpecialize(VirtualFrame frameValue, Node arg0Value, Object arg1Value) {
                int state_0 = state_0_.get(arg0Value);
                // PNone is tested first. The doObject test further down excludes it again through
                // PGuards.isPNone.
                if (arg1Value instanceof PNone) {
                    PNone arg1Value_ = (PNone) arg1Value;
                    state_0 |= 0b1 /* add-active doNone(VirtualFrame, Node, PNone) */;
                    state_0_.set(arg0Value, state_0);
                    return TimeModuleBuiltins.ToLongTime.doNone(frameValue, arg0Value, arg1Value_);
                }
                if (arg1Value instanceof Long) {
                    long arg1Value_ = (long) arg1Value;
                    state_0 |= 0b10 /* add-active doLong(Node, long, PRaiseNode.Lazy) */;
                    state_0_.set(arg0Value, state_0);
                    return TimeModuleBuiltins.ToLongTime.doLong(arg0Value, arg1Value_, this.raiseNode);
                }
                if (arg1Value instanceof Double) {
                    double arg1Value_ = (double) arg1Value;
                    state_0 |= 0b100 /* add-active doDouble(Node, double, PRaiseNode.Lazy) */;
                    state_0_.set(arg0Value, state_0);
                    return TimeModuleBuiltins.ToLongTime.doDouble(arg0Value, arg1Value_, this.raiseNode);
                }
                // Every value that is not PNone, Long or Double lands here, for example a boxed
                // Integer or any other Python object. doObject then converts it with the cast and
                // long-conversion helpers.
                if ((!PGuards.isPNone(arg1Value))) {
                    // insert adopts the new ObjectData under the host node, so the helper nodes
                    // later stored in its fields belong to the host's tree.
                    ToLongTimeNodeGen.ObjectData s3_ = arg0Value.insert(new ToLongTimeNodeGen.ObjectData());
                    // The fence orders the node's construction before the cache reference is
                    // published. A thread that sees the reference therefore also sees the fully
                    // built node.
                    VarHandle.storeStoreFence();
                    object_cache.set(arg0Value, s3_);
                    state_0 |= 0b1000 /* add-active doObject(VirtualFrame, Node, Object, PRaiseNode.Lazy, CastToJavaDoubleNode, PyLongAsLongNode) */;
                    state_0_.set(arg0Value, state_0);
                    return TimeModuleBuiltins.ToLongTime.doObject(frameValue, s3_, arg1Value, this.object_raiseNode_, this.object_castToDouble_, this.object_asLongNode_);
                }
                // Reached only when none of the type tests above accepts the value. The exception
                // carries the host node and the value so the failure can be reported.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }

        /**
         * Storage for doObject alone: its int and five reference fields back the three inline
         * helpers. It is allocated only when doObject is first needed, so hosts that see only
         * PNone, long or double values never create it.
         */
        @GeneratedBy(TimeModuleBuiltins.ToLongTime.class)
        @DenyReplace
        private static final class ObjectData extends Node implements DSLSupport.SpecializationDataNode {

            /**
             * Written and read only through OBJECT__TO_LONG_TIME_OBJECT_STATE_0_UPDATER and its
             * sub-updaters, never directly. CompilationFinal lets compiled code treat the bits as
             * constants until the next invalidation.
             */
            @CompilationFinal @UnsafeAccessedField private int object_state_0_;
            @Child @UnsafeAccessedField private Node object_raiseNode__field1_;
            @Child @UnsafeAccessedField private Node object_castToDouble__field1_;
            @Child @UnsafeAccessedField private Node object_castToDouble__field2_;
            @Child @UnsafeAccessedField private Node object_asLongNode__field1_;
            @Child @UnsafeAccessedField private Node object_asLongNode__field2_;

            ObjectData() {
            }

            /**
             * Gives the updaters and reference-field accessors access to the private fields of
             * this class.
             */
            private static Lookup lookup_() {
                return MethodHandles.lookup();
            }
        }
    }

    /**
     * Factory for the gmtime node, which evaluates its single argument through a ReadArgumentNode
     * child rather than receiving it from the caller.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonGMTimeNode.class)
    public static final class PythonGMTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonGMTimeNode> {

        /**
         * The only instance of this factory. The constructor is private, and getInstance and
         * getFactories hand out this object.
         */
        private static final TimeModuleBuiltinsFactory.PythonGMTimeNodeFactory PYTHON_G_M_TIME_NODE_FACTORY_INSTANCE = new PythonGMTimeNodeFactory();

        private PythonGMTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonGMTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonGMTimeNode.class;
        }

        /**
         * Declares one ReadArgumentNode child, which corresponds to the node's arguments0_ field.
         */
        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        /**
         * Accepts exactly one argument, which must be null or a ReadArgumentNode array. Any other
         * count or type throws IllegalArgumentException. A null array is allowed and yields a node
         * whose argument reader is null.
         */
        @Override
        public TimeModuleBuiltins.PythonGMTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonGMTimeNode> getInstance() {
            return PYTHON_G_M_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonGMTimeNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonGMTimeNodeFactory.PythonGMTimeNodeGen(arguments);
        }

        /**
         * gmtime node: it reads its argument, then calls gmtime with the shared inline ToLongTime
         * and a cached PythonObjectFactory. The declared return type of executeAndSpecialize is
         * PTuple.
         */
        @GeneratedBy(TimeModuleBuiltins.PythonGMTimeNode.class)
        public static final class PythonGMTimeNodeGen extends TimeModuleBuiltins.PythonGMTimeNode {

            /**
             * Bit 0 of state_0_ marks the gmtime handler as active, and bits 1 to 5 are lent to
             * ToLongTime.
             */
            private static final InlineSupport.StateField STATE_0_PythonGMTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Static, so every gmtime node shares this converter. Its per-node data sits in this
             * node's state_0_, toLongTime__field1_ and toLongTime__field2_, which it reaches
             * through the updater and the reference fields named here.
             */
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = TimeModuleBuiltinsFactory.ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, PythonGMTimeNodeGen.STATE_0_PythonGMTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toLongTime__field1_;
            @Child @UnsafeAccessedField private Node toLongTime__field2_;

            /**
             * Cached object factory. A null value means it has not been created yet, which is why
             * the fast path checks for null.
             */
            @Child private PythonObjectFactory factory_;

            /**
             * Takes the first array element, or null when the array is null or empty. Further
             * elements are ignored.
             */
            private PythonGMTimeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                // The argument is evaluated before the state check, so it is read exactly once
                // whether the fast path or specialization runs.
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                if ((state_0 & 0b1) != 0 /* is-active gmtime(VirtualFrame, Object, Node, TimeModuleBuiltins.ToLongTime, PythonObjectFactory) */) {
                    PythonObjectFactory factory__ = this.factory_;
                    // A set flag together with a null factory can occur while another thread is
                    // still publishing the factory. That case goes to specialization rather than
                    // passing null on.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return TimeModuleBuiltins.PythonGMTimeNode.gmtime(frameValue, arguments0Value_, inliningTarget__, INLINED_TO_LONG_TIME_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_);
            }

            /**
             * There is no type guard here, so this path never throws an unsupported-specialization
             * error. Each visit inserts a new PythonObjectFactory and overwrites the field, then
             * sets bit 0.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                inliningTarget__ = this;
                PythonObjectFactory factory__ = (PythonObjectFactory) this.insert(PythonObjectFactory.create());
                // Enforces that the cached factory is never null, because null is the value the
                // fast path reads as not yet created.
                Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                // The fence makes the inserted factory fully visible before the field refers to it
                // and before the flag is set.
                VarHandle.storeStoreFence();
                this.factory_ = factory__;
                state_0 |= 0b1 /* add-active gmtime(VirtualFrame, Object, Node, TimeModuleBuiltins.ToLongTime, PythonObjectFactory) */;
                state_0_ = state_0;
                return TimeModuleBuiltins.PythonGMTimeNode.gmtime(frameValue, arguments0Value, inliningTarget__, INLINED_TO_LONG_TIME_, factory__);
            }
        }
    }

    /**
     * Factory for tzset. Its execution signature is empty, yet nodes are still created from a
     * ReadArgumentNode array, which the node ignores.
     */
    @GeneratedBy(TimeModuleBuiltins.TzSetNode.class)
    public static final class TzSetNodeFactory implements NodeFactory<TimeModuleBuiltins.TzSetNode> {

        private static final TimeModuleBuiltinsFactory.TzSetNodeFactory TZ_SET_NODE_FACTORY_INSTANCE = new TzSetNodeFactory();

        private TzSetNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.TzSetNode> getNodeClass() {
            return TimeModuleBuiltins.TzSetNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.TzSetNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.TzSetNode> getInstance() {
            return TZ_SET_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.TzSetNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.TzSetNodeFactory.TzSetNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.TzSetNode.class)
        public static final class TzSetNodeGen extends TimeModuleBuiltins.TzSetNode {

            /**
             * Discards the argument array, since tzset reads no arguments.
             */
            private TzSetNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Calls tzset on every execution, with no state, caching or argument evaluation.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return tzset();
            }
        }
    }

    /**
     * Factory for localtime. The node receives two values that the caller has already evaluated
     * (execution signature of two Node entries), so createNode accepts only an empty argument
     * list.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonLocalTimeNode.class)
    public static final class PythonLocalTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonLocalTimeNode> {

        private static final TimeModuleBuiltinsFactory.PythonLocalTimeNodeFactory PYTHON_LOCAL_TIME_NODE_FACTORY_INSTANCE = new PythonLocalTimeNodeFactory();

        private PythonLocalTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonLocalTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonLocalTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.PythonLocalTimeNode createNode(Object... arguments) {
            // Any non-empty argument list is rejected, because this node has no child readers to
            // build.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonLocalTimeNode> getInstance() {
            return PYTHON_LOCAL_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonLocalTimeNode create() {
            return new TimeModuleBuiltinsFactory.PythonLocalTimeNodeFactory.PythonLocalTimeNodeGen();
        }

        /**
         * localtime node. Its state layout and inline ToLongTime mirror the gmtime node, with bit
         * 0 as the single flag and bits 1 to 5 lent to the converter, plus a PythonModule check on
         * the first value.
         */
        @GeneratedBy(TimeModuleBuiltins.PythonLocalTimeNode.class)
        public static final class PythonLocalTimeNodeGen extends TimeModuleBuiltins.PythonLocalTimeNode {

            private static final InlineSupport.StateField STATE_0_PythonLocalTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = TimeModuleBuiltinsFactory.ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, PythonLocalTimeNodeGen.STATE_0_PythonLocalTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toLongTime__field1_;
            @Child @UnsafeAccessedField private Node toLongTime__field2_;

            @Child private PythonObjectFactory factory_;

            private PythonLocalTimeNodeGen() {
            }

            /**
             * arg0Value must be a PythonModule on every call. arg1Value is passed unchanged to
             * localtime, which converts it through ToLongTime.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active localtime(VirtualFrame, PythonModule, Object, Node, TimeModuleBuiltins.ToLongTime, PythonObjectFactory) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    PythonObjectFactory factory__ = this.factory_;
                    // A null factory while the flag is set sends the call to specialization, for
                    // the same reason as in the gmtime node.
                    if (factory__ != null) {
                        Node inliningTarget__ = this;
                        return TimeModuleBuiltins.PythonLocalTimeNode.localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, factory__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Throws UnsupportedSpecializationException only when the first value is not a
             * PythonModule. Otherwise it caches a new factory, sets bit 0 and runs localtime.
             */
            private PTuple executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1 /* add-active localtime(VirtualFrame, PythonModule, Object, Node, TimeModuleBuiltins.ToLongTime, PythonObjectFactory) */;
                    state_0_ = state_0;
                    return TimeModuleBuiltins.PythonLocalTimeNode.localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, factory__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for the node that runs time(), built from a ReadArgumentNode array in the same way
     * as the tzset factory.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonTimeNode.class)
    public static final class PythonTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonTimeNode> {

        private static final TimeModuleBuiltinsFactory.PythonTimeNodeFactory PYTHON_TIME_NODE_FACTORY_INSTANCE = new PythonTimeNodeFactory();

        private PythonTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonTimeNode> getNodeClass() {
            return TimeModuleBuiltins.PythonTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonTimeNode> getInstance() {
            return PYTHON_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonTimeNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonTimeNodeFactory.PythonTimeNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonTimeNode.class)
        public static final class PythonTimeNodeGen extends TimeModuleBuiltins.PythonTimeNode {

            /**
             * The argument readers are dropped because time() takes no arguments.
             */
            private PythonTimeNodeGen(ReadArgumentNode[] arguments) {
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                // Delegates to time() on every call, with no state or cached helpers.
                return time();
            }
        }
    }

    /**
     * Factory for the nanosecond time node, with the same array-based construction and empty
     * execution signature as the time() factory.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonTimeNsNode.class)
    public static final class PythonTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonTimeNsNode> {

        private static final TimeModuleBuiltinsFactory.PythonTimeNsNodeFactory PYTHON_TIME_NS_NODE_FACTORY_INSTANCE = new PythonTimeNsNodeFactory();

        private PythonTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonTimeNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonTimeNsNode> getInstance() {
            return PYTHON_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonTimeNsNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonTimeNsNodeFactory.PythonTimeNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonTimeNsNode.class)
        public static final class PythonTimeNsNodeGen extends TimeModuleBuiltins.PythonTimeNsNode {

            private PythonTimeNsNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Delegates to the base class's time() on every call, with no state or cached helpers.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return time();
            }
        }
    }

    /**
     * Factory for the monotonic clock node, which takes no evaluated arguments and ignores its
     * argument readers.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNode.class)
    public static final class PythonMonotonicNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonMonotonicNode> {

        private static final TimeModuleBuiltinsFactory.PythonMonotonicNodeFactory PYTHON_MONOTONIC_NODE_FACTORY_INSTANCE = new PythonMonotonicNodeFactory();

        private PythonMonotonicNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonMonotonicNode> getNodeClass() {
            return TimeModuleBuiltins.PythonMonotonicNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonMonotonicNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonMonotonicNode> getInstance() {
            return PYTHON_MONOTONIC_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonMonotonicNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonMonotonicNodeFactory.PythonMonotonicNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNode.class)
        public static final class PythonMonotonicNodeGen extends TimeModuleBuiltins.PythonMonotonicNode {

            private PythonMonotonicNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Delegates to time() in the node's base class, with no state.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return time();
            }
        }
    }

    /**
     * Factory for the nanosecond monotonic node. Unlike the other clock factories, it declares one
     * evaluated value and is created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNsNode.class)
    public static final class PythonMonotonicNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonMonotonicNsNode> {

        private static final TimeModuleBuiltinsFactory.PythonMonotonicNsNodeFactory PYTHON_MONOTONIC_NS_NODE_FACTORY_INSTANCE = new PythonMonotonicNsNodeFactory();

        private PythonMonotonicNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonMonotonicNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonMonotonicNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.PythonMonotonicNsNode createNode(Object... arguments) {
            // Only an empty argument list is valid, matching the no-argument create method.
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonMonotonicNsNode> getInstance() {
            return PYTHON_MONOTONIC_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonMonotonicNsNode create() {
            return new TimeModuleBuiltinsFactory.PythonMonotonicNsNodeFactory.PythonMonotonicNsNodeGen();
        }

        @GeneratedBy(TimeModuleBuiltins.PythonMonotonicNsNode.class)
        public static final class PythonMonotonicNsNodeGen extends TimeModuleBuiltins.PythonMonotonicNsNode {

            private PythonMonotonicNsNodeGen() {
            }

            /**
             * Passes the single value straight to the static time method. There are no checks and
             * no state, so this node never re-specializes or throws an unsupported-specialization
             * error.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value) {
                return TimeModuleBuiltins.PythonMonotonicNsNode.time(arg0Value);
            }
        }
    }

    /**
     * Factory for the performance-counter node, built from a ReadArgumentNode array that the node
     * ignores.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNode.class)
    public static final class PythonPerfCounterNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonPerfCounterNode> {

        private static final TimeModuleBuiltinsFactory.PythonPerfCounterNodeFactory PYTHON_PERF_COUNTER_NODE_FACTORY_INSTANCE = new PythonPerfCounterNodeFactory();

        private PythonPerfCounterNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonPerfCounterNode> getNodeClass() {
            return TimeModuleBuiltins.PythonPerfCounterNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonPerfCounterNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonPerfCounterNode> getInstance() {
            return PYTHON_PERF_COUNTER_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonPerfCounterNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonPerfCounterNodeFactory.PythonPerfCounterNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNode.class)
        public static final class PythonPerfCounterNodeGen extends TimeModuleBuiltins.PythonPerfCounterNode {

            private PythonPerfCounterNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Delegates to counter() on every call, with no state.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return counter();
            }
        }
    }

    /**
     * Factory for the nanosecond performance-counter node, with the same shape as the one above.
     */
    @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNsNode.class)
    public static final class PythonPerfCounterNsNodeFactory implements NodeFactory<TimeModuleBuiltins.PythonPerfCounterNsNode> {

        private static final TimeModuleBuiltinsFactory.PythonPerfCounterNsNodeFactory PYTHON_PERF_COUNTER_NS_NODE_FACTORY_INSTANCE = new PythonPerfCounterNsNodeFactory();

        private PythonPerfCounterNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.PythonPerfCounterNsNode> getNodeClass() {
            return TimeModuleBuiltins.PythonPerfCounterNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.PythonPerfCounterNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.PythonPerfCounterNsNode> getInstance() {
            return PYTHON_PERF_COUNTER_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.PythonPerfCounterNsNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.PythonPerfCounterNsNodeFactory.PythonPerfCounterNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.PythonPerfCounterNsNode.class)
        public static final class PythonPerfCounterNsNodeGen extends TimeModuleBuiltins.PythonPerfCounterNsNode {

            private PythonPerfCounterNsNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Delegates to the base class's counter(), with no state.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return counter();
            }
        }
    }

    /**
     * Factory for the process-time node. It and its getInstance are package-private, yet
     * getFactories still returns it.
     */
    @GeneratedBy(TimeModuleBuiltins.ProcessTimeNode.class)
    static final class ProcessTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ProcessTimeNode> {

        private static final TimeModuleBuiltinsFactory.ProcessTimeNodeFactory PROCESS_TIME_NODE_FACTORY_INSTANCE = new ProcessTimeNodeFactory();

        private ProcessTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ProcessTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ProcessTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.ProcessTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ProcessTimeNode> getInstance() {
            return PROCESS_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ProcessTimeNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.ProcessTimeNodeFactory.ProcessTimeNodeGen(arguments);
        }

        /**
         * Process-time node. It has no cached helpers, so its state is a plain int field read and
         * written directly, without an updater.
         */
        @GeneratedBy(TimeModuleBuiltins.ProcessTimeNode.class)
        static final class ProcessTimeNodeGen extends TimeModuleBuiltins.ProcessTimeNode {

            @Child private ReadArgumentNode arguments0_;

            /**
             * Non-zero once getProcesTime has been specialized; bit 0 is the only flag used.
             */
            @CompilationFinal private int state_0_;

            private ProcessTimeNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // Any non-zero state counts as active, but the argument must still be a
                // PythonModule on each call. Any other value goes to specialization, which then
                // throws.
                if (state_0 != 0 /* is-active 0:getProcesTime(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getProcesTime(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 |= 0b1 /* add-active 0:getProcesTime(PythonModule) */;
                    state_0_ = state_0;
                    return getProcesTime(arguments0Value_);
                }
                // Unlike the nodes that pass null, this passes the argument child, so the failure
                // can be attributed to the node that produced the bad value.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for the nanosecond process-time node. It has the same package-private visibility and
     * argument handling as the process-time factory.
     */
    @GeneratedBy(TimeModuleBuiltins.ProcessTimeNsNode.class)
    static final class ProcessTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.ProcessTimeNsNode> {

        private static final TimeModuleBuiltinsFactory.ProcessTimeNsNodeFactory PROCESS_TIME_NS_NODE_FACTORY_INSTANCE = new ProcessTimeNsNodeFactory();

        private ProcessTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ProcessTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.ProcessTimeNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.ProcessTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ProcessTimeNsNode> getInstance() {
            return PROCESS_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ProcessTimeNsNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.ProcessTimeNsNodeFactory.ProcessTimeNsNodeGen(arguments);
        }

        /**
         * Same shape as the process-time node: one argument reader, one flag, and a PythonModule
         * check before getProcesNsTime runs.
         */
        @GeneratedBy(TimeModuleBuiltins.ProcessTimeNsNode.class)
        static final class ProcessTimeNsNodeGen extends TimeModuleBuiltins.ProcessTimeNsNode {

            @Child private ReadArgumentNode arguments0_;

            @CompilationFinal private int state_0_;

            private ProcessTimeNsNodeGen(ReadArgumentNode[] arguments) {
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
            }

            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                // The PythonModule check is repeated on every call even when the flag is set,
                // because the flag records only that the handler was installed.
                if (state_0 != 0 /* is-active 0:getProcesNsTime(PythonModule) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    return getProcesNsTime(arguments0Value__);
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arguments0Value_);
            }

            private Object executeAndSpecialize(Object arguments0Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    state_0 |= 0b1 /* add-active 0:getProcesNsTime(PythonModule) */;
                    state_0_ = state_0;
                    return getProcesNsTime(arguments0Value_);
                }
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_}, arguments0Value);
            }
        }
    }

    /**
     * Factory for the thread-time node, which takes no evaluated arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.ThreadTimeNode.class)
    static final class ThreadTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ThreadTimeNode> {

        private static final TimeModuleBuiltinsFactory.ThreadTimeNodeFactory THREAD_TIME_NODE_FACTORY_INSTANCE = new ThreadTimeNodeFactory();

        private ThreadTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ThreadTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ThreadTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.ThreadTimeNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ThreadTimeNode> getInstance() {
            return THREAD_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ThreadTimeNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.ThreadTimeNodeFactory.ThreadTimeNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ThreadTimeNode.class)
        static final class ThreadTimeNodeGen extends TimeModuleBuiltins.ThreadTimeNode {

            private ThreadTimeNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Calls the no-argument getProcesTime declared in the thread-time base class, with no
             * state or argument reading.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return getProcesTime();
            }
        }
    }

    /**
     * Factory for the nanosecond thread-time node.
     */
    @GeneratedBy(TimeModuleBuiltins.ThreadTimeNsNode.class)
    static final class ThreadTimeNsNodeFactory implements NodeFactory<TimeModuleBuiltins.ThreadTimeNsNode> {

        private static final TimeModuleBuiltinsFactory.ThreadTimeNsNodeFactory THREAD_TIME_NS_NODE_FACTORY_INSTANCE = new ThreadTimeNsNodeFactory();

        private ThreadTimeNsNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ThreadTimeNsNode> getNodeClass() {
            return TimeModuleBuiltins.ThreadTimeNsNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of();
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.ThreadTimeNsNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.ThreadTimeNsNode> getInstance() {
            return THREAD_TIME_NS_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ThreadTimeNsNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.ThreadTimeNsNodeFactory.ThreadTimeNsNodeGen(arguments);
        }

        @GeneratedBy(TimeModuleBuiltins.ThreadTimeNsNode.class)
        static final class ThreadTimeNsNodeGen extends TimeModuleBuiltins.ThreadTimeNsNode {

            private ThreadTimeNsNodeGen(ReadArgumentNode[] arguments) {
            }

            /**
             * Calls the no-argument getProcesNsTime of its base class on every execution.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                return getProcesNsTime();
            }
        }
    }

    /**
     * Factory for sleep, whose node reads two arguments through ReadArgumentNode children: the
     * module and the duration.
     */
    @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
    static final class SleepNodeFactory implements NodeFactory<TimeModuleBuiltins.SleepNode> {

        private static final TimeModuleBuiltinsFactory.SleepNodeFactory SLEEP_NODE_FACTORY_INSTANCE = new SleepNodeFactory();

        private SleepNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.SleepNode> getNodeClass() {
            return TimeModuleBuiltins.SleepNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            // Two readers, matching the node's arguments0_ and arguments1_ fields in that order.
            return List.of(ReadArgumentNode.class, ReadArgumentNode.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of(ReadArgumentNode[].class));
        }

        @Override
        public TimeModuleBuiltins.SleepNode createNode(Object... arguments) {
            if (arguments.length == 1 && (arguments[0] == null || arguments[0] instanceof ReadArgumentNode[])) {
                return create((ReadArgumentNode[]) arguments[0]);
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.SleepNode> getInstance() {
            return SLEEP_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.SleepNode create(ReadArgumentNode[] arguments) {
            return new TimeModuleBuiltinsFactory.SleepNodeFactory.SleepNodeGen(arguments);
        }

        /**
         * sleep node. It has five handlers: sleep and err for a long duration, sleep and err for a
         * double duration, and sleepObj for other objects. sleep runs when isPositive holds and
         * err runs otherwise. Values that fit neither implicit cast and are not integers per
         * PGuards go to sleepObj, which uses a float-to-double helper and a nested SleepNode.
         */
        @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
        static final class SleepNodeGen extends TimeModuleBuiltins.SleepNode {

            /**
             * Updater over SleepObjData's int. The inline PyFloatAsDoubleNode takes bits 0 to 6 of
             * it, so the sleep node's own state carries no bits for that helper.
             */
            private static final InlineSupport.StateField SLEEP_OBJ__SLEEP_NODE_SLEEP_OBJ_STATE_0_UPDATER = InlineSupport.StateField.create(SleepObjData.lookup_(), "sleepObj_state_0_");
            /**
             * Static and shared by all sleep nodes. Its per-node data lives in the SleepObjData of
             * each node, passed as the inlining target when sleepObj runs.
             */
            private static final PyFloatAsDoubleNode INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_ = PyFloatAsDoubleNodeGen.inline(InlineSupport.InlineTarget.create(PyFloatAsDoubleNode.class, SleepNodeGen.SLEEP_OBJ__SLEEP_NODE_SLEEP_OBJ_STATE_0_UPDATER.subUpdater(0, 7), InlineSupport.ReferenceField.create(SleepObjData.lookup_(), "sleepObj_asDoubleNode__field1_", Node.class), InlineSupport.ReferenceField.create(SleepObjData.lookup_(), "sleepObj_asDoubleNode__field2_", Node.class)));

            @Child private ReadArgumentNode arguments0_;
            @Child private ReadArgumentNode arguments1_;

            /**
             * Bit layout: bit 0 sleep long, bit 1 err long, bit 2 sleep double, bit 3 err double,
             * bit 4 sleepObj. Bits 5 to 7 store the implicit long conversion code and bits 8 to 9
             * store the implicit double conversion code.
             */
            @CompilationFinal private int state_0_;

            /**
             * The long and double sleep handlers share one GilNode, and the two err handlers share
             * one PRaiseNode. Each node is created once by whichever handler is specialized first.
             */
            @Child private GilNode gil;
            @Child private PRaiseNode raiseNode;
            /**
             * Created only when sleepObj is first specialized. It holds that handler's inline
             * state and the nested SleepNode.
             */
            @Child private SleepObjData sleepObj_cache;

            private SleepNodeGen(ReadArgumentNode[] arguments) {
                // The second reader is taken only when the array has at least two entries, and is
                // null otherwise.
                this.arguments0_ = arguments != null && 0 < arguments.length ? arguments[0] : null;
                this.arguments1_ = arguments != null && 1 < arguments.length ? arguments[1] : null;
            }

            /**
             * Entry for callers that already hold a module and a primitive double. Only the double
             * flags and the sleepObj flag are tested, because a double value can never need the
             * long conversion.
             */
            @Override
            protected Object execute(VirtualFrame frameValue, PythonModule arguments0Value, double arguments1Value) {
                int state_0 = state_0_;
                // 0b11100 covers bits 2, 3 and 4. If none is set, the double goes straight to
                // specialization, boxed.
                if ((state_0 & 0b11100) != 0 /* is-active sleep(PythonModule, double, GilNode) || err(PythonModule, double, PRaiseNode) || sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, TimeModuleBuiltins.SleepNode) */) {
                    if ((state_0 & 0b1100) != 0 /* is-active sleep(PythonModule, double, GilNode) || err(PythonModule, double, PRaiseNode) */) {
                        if ((state_0 & 0b100) != 0 /* is-active sleep(PythonModule, double, GilNode) */) {
                            GilNode gil_ = this.gil;
                            if (gil_ != null) {
                                // isPositive splits the handlers: a duration of 0.5 takes sleep
                                // with the GIL node, while -1.0 takes err with the raise node.
                                if ((isPositive(arguments1Value))) {
                                    return sleep(arguments0Value, arguments1Value, gil_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active err(PythonModule, double, PRaiseNode) */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if ((!(isPositive(arguments1Value)))) {
                                    return TimeModuleBuiltins.SleepNode.err(arguments0Value, arguments1Value, raiseNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, TimeModuleBuiltins.SleepNode) */) {
                        SleepObjData s4_ = this.sleepObj_cache;
                        if (s4_ != null) {
                            // sleepObj is reached here only when neither double handler returned,
                            // and only if PGuards.isInteger rejects the value.
                            if ((!(PGuards.isInteger(arguments1Value)))) {
                                Node inliningTarget__ = s4_;
                                return TimeModuleBuiltins.SleepNode.sleepObj(frameValue, arguments0Value, arguments1Value, inliningTarget__, INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, s4_.recursive_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value, arguments1Value);
            }

            /**
             * Generic entry. It evaluates both argument readers once, then tries the long
             * handlers, the double handlers and sleepObj in that order.
             */
            @Override
            public Object execute(VirtualFrame frameValue) {
                int state_0 = state_0_;
                Object arguments0Value_ = this.arguments0_.execute(frameValue);
                Object arguments1Value_ = this.arguments1_.execute(frameValue);
                if ((state_0 & 0b11111) != 0 /* is-active 0:sleep(PythonModule, long, GilNode) || 0:err(PythonModule, long, PRaiseNode) || 0:sleep(PythonModule, double, GilNode) || 0:err(PythonModule, double, PRaiseNode) || sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, TimeModuleBuiltins.SleepNode) */ && arguments0Value_ instanceof PythonModule) {
                    PythonModule arguments0Value__ = (PythonModule) arguments0Value_;
                    // The 3-bit code saved at bits 5 to 7 names the implicit conversion used when
                    // the long handler was installed. The same conversion is re-applied, and a
                    // value whose source type does not match that code fails isImplicitLong and
                    // moves on.
                    if ((state_0 & 0b11) != 0 /* is-active sleep(PythonModule, long, GilNode) || err(PythonModule, long, PRaiseNode) */ && (PythonArithmeticTypesGen.isImplicitLong((state_0 & 0b11100000) >>> 5, arguments1Value_))) {
                        long arguments1Value__ = PythonArithmeticTypesGen.asImplicitLong((state_0 & 0b11100000) >>> 5, arguments1Value_);
                        if ((state_0 & 0b1) != 0 /* is-active sleep(PythonModule, long, GilNode) */) {
                            GilNode gil_1 = this.gil;
                            if (gil_1 != null) {
                                if ((isPositive(arguments1Value__))) {
                                    return sleep(arguments0Value__, arguments1Value__, gil_1);
                                }
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active err(PythonModule, long, PRaiseNode) */) {
                            PRaiseNode raiseNode_1 = this.raiseNode;
                            if (raiseNode_1 != null) {
                                if ((!(isPositive(arguments1Value__)))) {
                                    return TimeModuleBuiltins.SleepNode.err(arguments0Value__, arguments1Value__, raiseNode_1);
                                }
                            }
                        }
                    }
                    // Same scheme for doubles, with the 2-bit conversion code read from bits 8 to
                    // 9.
                    if ((state_0 & 0b1100) != 0 /* is-active sleep(PythonModule, double, GilNode) || err(PythonModule, double, PRaiseNode) */ && (PythonArithmeticTypesGen.isImplicitDouble((state_0 & 0b1100000000) >>> 8, arguments1Value_))) {
                        double arguments1Value__ = PythonArithmeticTypesGen.asImplicitDouble((state_0 & 0b1100000000) >>> 8, arguments1Value_);
                        if ((state_0 & 0b100) != 0 /* is-active sleep(PythonModule, double, GilNode) */) {
                            GilNode gil_ = this.gil;
                            if (gil_ != null) {
                                if ((isPositive(arguments1Value__))) {
                                    return sleep(arguments0Value__, arguments1Value__, gil_);
                                }
                            }
                        }
                        if ((state_0 & 0b1000) != 0 /* is-active err(PythonModule, double, PRaiseNode) */) {
                            PRaiseNode raiseNode_ = this.raiseNode;
                            if (raiseNode_ != null) {
                                if ((!(isPositive(arguments1Value__)))) {
                                    return TimeModuleBuiltins.SleepNode.err(arguments0Value__, arguments1Value__, raiseNode_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10000) != 0 /* is-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, TimeModuleBuiltins.SleepNode) */) {
                        SleepObjData s4_ = this.sleepObj_cache;
                        if (s4_ != null) {
                            if ((!(PGuards.isInteger(arguments1Value_)))) {
                                Node inliningTarget__ = s4_;
                                return TimeModuleBuiltins.SleepNode.sleepObj(frameValue, arguments0Value__, arguments1Value_, inliningTarget__, INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, s4_.recursive_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arguments0Value_, arguments1Value_);
            }

            /**
             * Tries an implicit long conversion first, then an implicit double conversion, then
             * sleepObj. A value accepted by both casts therefore installs a long handler.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arguments0Value, Object arguments1Value) {
                int state_0 = state_0_;
                if (arguments0Value instanceof PythonModule) {
                    PythonModule arguments0Value_ = (PythonModule) arguments0Value;
                    int longCast1;
                    // specializeImplicitLong returns 0 when no implicit long conversion applies. A
                    // non-zero code c is kept for the fast path; for a positive value the state
                    // gains (c << 5) | 0b1.
                    if ((longCast1 = PythonArithmeticTypesGen.specializeImplicitLong(arguments1Value)) != 0) {
                        long arguments1Value_ = PythonArithmeticTypesGen.asImplicitLong(longCast1, arguments1Value);
                        if ((isPositive(arguments1Value_))) {
                            // Reuses the GilNode already installed by the double sleep handler, if
                            // there is one, so both sleep handlers share a single node.
                            GilNode gil_1_shared = this.gil;
                            GilNode gil_1;
                            if (gil_1_shared != null) {
                                gil_1 = gil_1_shared;
                            } else {
                                gil_1 = this.insert((GilNode.create()));
                                // A null from the creator would be mistaken for an uninstalled
                                // cache, so it is rejected with IllegalStateException.
                                if (gil_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes the node only while the field is still null, so an
                            // existing shared GilNode is never replaced.
                            if (gil == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil_1;
                            }
                            state_0 |= (longCast1 << 5);
                            state_0 |= 0b1 /* add-active 0:sleep(PythonModule, long, GilNode) */;
                            state_0_ = state_0;
                            return sleep(arguments0Value_, arguments1Value_, gil_1);
                        } else if (!(isPositive(arguments1Value_))) {
                            PRaiseNode raiseNode_1_shared = this.raiseNode;
                            PRaiseNode raiseNode_1;
                            if (raiseNode_1_shared != null) {
                                raiseNode_1 = raiseNode_1_shared;
                            } else {
                                raiseNode_1 = this.insert((PRaiseNode.create()));
                                if (raiseNode_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // Publishes the raise node only if no err handler has installed one
                            // yet, which keeps the node shared between the long and double err
                            // handlers.
                            if (raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_1;
                            }
                            state_0 |= (longCast1 << 5);
                            state_0 |= 0b10 /* add-active 0:err(PythonModule, long, PRaiseNode) */;
                            state_0_ = state_0;
                            return TimeModuleBuiltins.SleepNode.err(arguments0Value_, arguments1Value_, raiseNode_1);
                        }
                    }
                    int doubleCast1;
                    // Reached only when no implicit long conversion applied. The double conversion
                    // code goes into bits 8 to 9.
                    if ((doubleCast1 = PythonArithmeticTypesGen.specializeImplicitDouble(arguments1Value)) != 0) {
                        double arguments1Value_ = PythonArithmeticTypesGen.asImplicitDouble(doubleCast1, arguments1Value);
                        if ((isPositive(arguments1Value_))) {
                            GilNode gil__shared = this.gil;
                            GilNode gil_;
                            if (gil__shared != null) {
                                gil_ = gil__shared;
                            } else {
                                gil_ = this.insert((GilNode.create()));
                                if (gil_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (gil == null) {
                                VarHandle.storeStoreFence();
                                this.gil = gil_;
                            }
                            state_0 |= (doubleCast1 << 8);
                            state_0 |= 0b100 /* add-active sleep(PythonModule, double, GilNode) */;
                            state_0_ = state_0;
                            return sleep(arguments0Value_, arguments1Value_, gil_);
                        } else if (!(isPositive(arguments1Value_))) {
                            // Shares the raise node with the long err handler, in the same way the
                            // GilNode is shared.
                            PRaiseNode raiseNode__shared = this.raiseNode;
                            PRaiseNode raiseNode_;
                            if (raiseNode__shared != null) {
                                raiseNode_ = raiseNode__shared;
                            } else {
                                raiseNode_ = this.insert((PRaiseNode.create()));
                                if (raiseNode_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (raiseNode == null) {
                                VarHandle.storeStoreFence();
                                this.raiseNode = raiseNode_;
                            }
                            state_0 |= (doubleCast1 << 8);
                            state_0 |= 0b1000 /* add-active err(PythonModule, double, PRaiseNode) */;
                            state_0_ = state_0;
                            return TimeModuleBuiltins.SleepNode.err(arguments0Value_, arguments1Value_, raiseNode_);
                        }
                    }
                    Node inliningTarget__ = null;
                    // Values accepted by PGuards.isInteger that matched no implicit cast do not
                    // reach sleepObj and fall through to the exception below.
                    if ((!(PGuards.isInteger(arguments1Value)))) {
                        // The data node is adopted by this node, and the nested SleepNode is in
                        // turn adopted by the data node, so both belong to this node's tree.
                        SleepObjData s4_ = this.insert(new SleepObjData());
                        inliningTarget__ = s4_;
                        TimeModuleBuiltins.SleepNode recursive__ = s4_.insert((TimeModuleBuiltins.SleepNode.create()));
                        Objects.requireNonNull(recursive__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        s4_.recursive_ = recursive__;
                        // recursive_ is assigned before the fence, so a reader that sees
                        // sleepObj_cache also sees the nested node.
                        VarHandle.storeStoreFence();
                        this.sleepObj_cache = s4_;
                        state_0 |= 0b10000 /* add-active sleepObj(VirtualFrame, PythonModule, Object, Node, PyFloatAsDoubleNode, TimeModuleBuiltins.SleepNode) */;
                        state_0_ = state_0;
                        return TimeModuleBuiltins.SleepNode.sleepObj(frameValue, arguments0Value_, arguments1Value, inliningTarget__, INLINED_SLEEP_OBJ_AS_DOUBLE_NODE_, recursive__);
                    }
                }
                // Thrown when the first value is not a PythonModule, or when the second fits no
                // implicit cast and is accepted by PGuards.isInteger. Both argument readers are
                // passed along to identify the sources.
                throw new UnsupportedSpecializationException(this, new Node[] {this.arguments0_, this.arguments1_}, arguments0Value, arguments1Value);
            }

            /**
             * Lazily created storage for sleepObj: the inline float helper's state int and two
             * reference fields, plus the nested SleepNode.
             */
            @GeneratedBy(TimeModuleBuiltins.SleepNode.class)
            @DenyReplace
            private static final class SleepObjData extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int sleepObj_state_0_;
                @Child @UnsafeAccessedField private Node sleepObj_asDoubleNode__field1_;
                @Child @UnsafeAccessedField private Node sleepObj_asDoubleNode__field2_;
                /**
                 * The nested SleepNode passed to sleepObj. It is created through SleepNode.create
                 * and never replaced afterwards.
                 */
                @Child TimeModuleBuiltins.SleepNode recursive_;

                SleepObjData() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for strftime. Its node receives three values the caller has already evaluated
     * (module, format string, time value) and is created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
    public static final class StrfTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.StrfTimeNode> {

        private static final TimeModuleBuiltinsFactory.StrfTimeNodeFactory STRF_TIME_NODE_FACTORY_INSTANCE = new StrfTimeNodeFactory();

        private StrfTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.StrfTimeNode> getNodeClass() {
            return TimeModuleBuiltins.StrfTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.StrfTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.StrfTimeNode> getInstance() {
            return STRF_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.StrfTimeNode create() {
            return new TimeModuleBuiltinsFactory.StrfTimeNodeFactory.StrfTimeNodeGen();
        }

        /**
         * strftime node. It has three formatTime handlers, chosen by the third value: PNone,
         * PTuple, or any other object, and all three require a module and a TruffleString format.
         * The first two share string-conversion nodes, and the last receives only a PRaiseNode.
         */
        @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
        public static final class StrfTimeNodeGen extends TimeModuleBuiltins.StrfTimeNode {

            /**
             * Updater over this node's state_0_, which holds bits 0 to 2 as flags and bit 3 for
             * the PNone handler's lazy raise node.
             */
            private static final InlineSupport.StateField STATE_0_StrfTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * Updater over FormatTime1Data's int. The PTuple handler's helpers use bits 0 to 23
             * for the array getter, 24 to 28 for the size conversion and bit 29 for its raise
             * node.
             */
            private static final InlineSupport.StateField FORMAT_TIME1__STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER = InlineSupport.StateField.create(FormatTime1Data.lookup_(), "formatTime1_state_0_");
            /**
             * Lazy raise node for the PNone handler, kept in this node's own state at bit 3 and in
             * formatTime0_raiseNode__field1_.
             */
            private static final PRaiseNode.Lazy INLINED_FORMAT_TIME0_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, StrfTimeNodeGen.STATE_0_StrfTimeNode_UPDATER.subUpdater(3, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "formatTime0_raiseNode__field1_", Node.class)));
            /**
             * These three helpers keep all their data inside FormatTime1Data, so nodes that never
             * format a tuple do not allocate it.
             */
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_FORMAT_TIME1_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, StrfTimeNodeGen.FORMAT_TIME1__STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_getArray__field3_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_FORMAT_TIME1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, StrfTimeNodeGen.FORMAT_TIME1__STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_FORMAT_TIME1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, StrfTimeNodeGen.FORMAT_TIME1__STRF_TIME_NODE_FORMAT_TIME1_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(FormatTime1Data.lookup_(), "formatTime1_raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            /**
             * The code-point search and the two string conversion nodes are shared by the PNone
             * and PTuple handlers. Each is created once by whichever of those handlers is
             * installed first.
             */
            @Child private TruffleString.ByteIndexOfCodePointNode byteIndexOfCp;
            @Child private TruffleString.ToJavaStringNode ts2js;
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child @UnsafeAccessedField private Node formatTime0_raiseNode__field1_;
            /**
             * Present only once the PTuple handler has been specialized. The fast path treats a
             * null cache as not yet installed.
             */
            @Child private FormatTime1Data formatTime1_cache;
            /**
             * Raise node used only by the handler for time values that are neither PNone nor
             * PTuple.
             */
            @Child private PRaiseNode formatTime2_raiseNode_;

            private StrfTimeNodeGen() {
            }

            /**
             * Checks the module and format types once, then tries the PNone, PTuple and generic
             * handlers in that order. Each handler runs only if its flag is set and all its cached
             * nodes are non-null.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value, Object arg2Value) {
                int state_0 = state_0_;
                // 0b111 tests the three handler flags together. Bit 3, the raise node's bit, is
                // not part of the test.
                if ((state_0 & 0b111) != 0 /* is-active formatTime(PythonModule, TruffleString, PNone, Node, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) || formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) || formatTime(PythonModule, TruffleString, Object, PRaiseNode) */ && arg0Value instanceof PythonModule && arg1Value instanceof TruffleString) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    TruffleString arg1Value_ = (TruffleString) arg1Value;
                    if ((state_0 & 0b1) != 0 /* is-active formatTime(PythonModule, TruffleString, PNone, Node, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */ && arg2Value instanceof PNone) {
                        PNone arg2Value_ = (PNone) arg2Value;
                        TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_ = this.byteIndexOfCp;
                        if (byteIndexOfCp_ != null) {
                            TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                            if (ts2js_ != null) {
                                TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                if (js2ts_ != null) {
                                    Node inliningTarget__ = this;
                                    // Here the inlining target is this node itself, because the
                                    // PNone handler's inline raise node keeps its data in this
                                    // node's fields.
                                    return TimeModuleBuiltins.StrfTimeNode.formatTime(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, byteIndexOfCp_, ts2js_, js2ts_, INLINED_FORMAT_TIME0_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b10) != 0 /* is-active formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */ && arg2Value instanceof PTuple) {
                        PTuple arg2Value_ = (PTuple) arg2Value;
                        FormatTime1Data s1_ = this.formatTime1_cache;
                        if (s1_ != null) {
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_ = this.byteIndexOfCp;
                            if (byteIndexOfCp_ != null) {
                                TruffleString.ToJavaStringNode ts2js_ = this.ts2js;
                                if (ts2js_ != null) {
                                    TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                                    if (js2ts_ != null) {
                                        // The inlining target is the FormatTime1Data, because the
                                        // PTuple handler's inline helpers read their state and
                                        // references from that object.
                                        Node inliningTarget__ = s1_;
                                        return TimeModuleBuiltins.StrfTimeNode.formatTime(frameValue, arg0Value_, arg1Value_, arg2Value_, inliningTarget__, INLINED_FORMAT_TIME1_GET_ARRAY_, INLINED_FORMAT_TIME1_AS_SIZE_NODE_, byteIndexOfCp_, ts2js_, js2ts_, INLINED_FORMAT_TIME1_RAISE_NODE_);
                                    }
                                }
                            }
                        }
                    }
                    if ((state_0 & 0b100) != 0 /* is-active formatTime(PythonModule, TruffleString, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.formatTime2_raiseNode_;
                        if (raiseNode__ != null) {
                            return TimeModuleBuiltins.StrfTimeNode.formatTime(arg0Value_, arg1Value_, arg2Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Chooses PNone, then PTuple, then the generic handler for any other third value. It
             * throws only when the module or format types do not match.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value,
                            Object arg2Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        Node inliningTarget__ = null;
                        // PNone path: each shared string node is reused if present, and otherwise
                        // inserted into this node and published with a fence.
                        if (arg2Value instanceof PNone) {
                            PNone arg2Value_ = (PNone) arg2Value;
                            inliningTarget__ = this;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp__shared = this.byteIndexOfCp;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_;
                            if (byteIndexOfCp__shared != null) {
                                byteIndexOfCp_ = byteIndexOfCp__shared;
                            } else {
                                byteIndexOfCp_ = this.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                                if (byteIndexOfCp_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            // The field is set only while it is still null, so a node installed
                            // earlier by the PTuple handler is kept.
                            if (this.byteIndexOfCp == null) {
                                VarHandle.storeStoreFence();
                                this.byteIndexOfCp = byteIndexOfCp_;
                            }
                            TruffleString.ToJavaStringNode ts2js__shared = this.ts2js;
                            TruffleString.ToJavaStringNode ts2js_;
                            if (ts2js__shared != null) {
                                ts2js_ = ts2js__shared;
                            } else {
                                ts2js_ = this.insert((TruffleString.ToJavaStringNode.create()));
                                if (ts2js_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.ts2js == null) {
                                VarHandle.storeStoreFence();
                                this.ts2js = ts2js_;
                            }
                            TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                            TruffleString.FromJavaStringNode js2ts_;
                            if (js2ts__shared != null) {
                                js2ts_ = js2ts__shared;
                            } else {
                                js2ts_ = this.insert((TruffleString.FromJavaStringNode.create()));
                                if (js2ts_ == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.js2ts == null) {
                                VarHandle.storeStoreFence();
                                this.js2ts = js2ts_;
                            }
                            state_0 |= 0b1 /* add-active formatTime(PythonModule, TruffleString, PNone, Node, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */;
                            state_0_ = state_0;
                            return TimeModuleBuiltins.StrfTimeNode.formatTime(arg0Value_, arg1Value_, arg2Value_, inliningTarget__, byteIndexOfCp_, ts2js_, js2ts_, INLINED_FORMAT_TIME0_RAISE_NODE_);
                        }
                        Node inliningTarget__1 = null;
                        // PTuple path: it creates FormatTime1Data and fills in any missing shared
                        // string node.
                        if (arg2Value instanceof PTuple) {
                            PTuple arg2Value_1 = (PTuple) arg2Value;
                            FormatTime1Data s1_ = this.insert(new FormatTime1Data());
                            inliningTarget__1 = s1_;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_1_shared = this.byteIndexOfCp;
                            TruffleString.ByteIndexOfCodePointNode byteIndexOfCp_1;
                            if (byteIndexOfCp_1_shared != null) {
                                byteIndexOfCp_1 = byteIndexOfCp_1_shared;
                            } else {
                                // A missing shared node is inserted under the new data node rather
                                // than under this node, so it is adopted by s1_ even though this
                                // node's field refers to it.
                                byteIndexOfCp_1 = s1_.insert((TruffleString.ByteIndexOfCodePointNode.create()));
                                if (byteIndexOfCp_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.byteIndexOfCp == null) {
                                this.byteIndexOfCp = byteIndexOfCp_1;
                            }
                            TruffleString.ToJavaStringNode ts2js_1_shared = this.ts2js;
                            TruffleString.ToJavaStringNode ts2js_1;
                            if (ts2js_1_shared != null) {
                                ts2js_1 = ts2js_1_shared;
                            } else {
                                ts2js_1 = s1_.insert((TruffleString.ToJavaStringNode.create()));
                                if (ts2js_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.ts2js == null) {
                                this.ts2js = ts2js_1;
                            }
                            TruffleString.FromJavaStringNode js2ts_1_shared = this.js2ts;
                            TruffleString.FromJavaStringNode js2ts_1;
                            if (js2ts_1_shared != null) {
                                js2ts_1 = js2ts_1_shared;
                            } else {
                                js2ts_1 = s1_.insert((TruffleString.FromJavaStringNode.create()));
                                if (js2ts_1 == null) {
                                    throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                                }
                            }
                            if (this.js2ts == null) {
                                this.js2ts = js2ts_1;
                            }
                            // A single fence here covers the shared-node stores above and the data
                            // node, before the cache reference and the flag become visible.
                            VarHandle.storeStoreFence();
                            this.formatTime1_cache = s1_;
                            state_0 |= 0b10 /* add-active formatTime(VirtualFrame, PythonModule, TruffleString, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.ByteIndexOfCodePointNode, TruffleString.ToJavaStringNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */;
                            state_0_ = state_0;
                            return TimeModuleBuiltins.StrfTimeNode.formatTime(frameValue, arg0Value_, arg1Value_, arg2Value_1, inliningTarget__1, INLINED_FORMAT_TIME1_GET_ARRAY_, INLINED_FORMAT_TIME1_AS_SIZE_NODE_, byteIndexOfCp_1, ts2js_1,
                                            js2ts_1, INLINED_FORMAT_TIME1_RAISE_NODE_);
                        }
                        // Generic path: any third value that is neither PNone nor PTuple gets a
                        // fresh raise node stored in formatTime2_raiseNode_.
                        PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                        Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                        VarHandle.storeStoreFence();
                        this.formatTime2_raiseNode_ = raiseNode__;
                        state_0 |= 0b100 /* add-active formatTime(PythonModule, TruffleString, Object, PRaiseNode) */;
                        state_0_ = state_0;
                        return TimeModuleBuiltins.StrfTimeNode.formatTime(arg0Value_, arg1Value_, arg2Value, raiseNode__);
                    }
                }
                // Reached when the first value is not a PythonModule or the second is not a
                // TruffleString.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value, arg2Value);
            }

            /**
             * Lazily allocated storage for the PTuple handler's inline helpers: one state int and
             * six reference fields split among the array getter (three), the size conversion (two)
             * and the raise node (one).
             */
            @GeneratedBy(TimeModuleBuiltins.StrfTimeNode.class)
            @DenyReplace
            private static final class FormatTime1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int formatTime1_state_0_;
                @Child @UnsafeAccessedField private Node formatTime1_getArray__field1_;
                @Child @UnsafeAccessedField private Node formatTime1_getArray__field2_;
                @Child @UnsafeAccessedField private Node formatTime1_getArray__field3_;
                @Child @UnsafeAccessedField private Node formatTime1_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node formatTime1_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node formatTime1_raiseNode__field1_;

                FormatTime1Data() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for mktime. Its node receives the module and a tuple from the caller and is created
     * without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.MkTimeNode.class)
    static final class MkTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.MkTimeNode> {

        private static final TimeModuleBuiltinsFactory.MkTimeNodeFactory MK_TIME_NODE_FACTORY_INSTANCE = new MkTimeNodeFactory();

        private MkTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.MkTimeNode> getNodeClass() {
            return TimeModuleBuiltins.MkTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.MkTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        static NodeFactory<TimeModuleBuiltins.MkTimeNode> getInstance() {
            return MK_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.MkTimeNode create() {
            return new TimeModuleBuiltinsFactory.MkTimeNodeFactory.MkTimeNodeGen();
        }

        /**
         * mktime node with a single handler. Its three inline helpers take their state from this
         * node directly, split across two ints because their bits do not fit in one.
         */
        @GeneratedBy(TimeModuleBuiltins.MkTimeNode.class)
        static final class MkTimeNodeGen extends TimeModuleBuiltins.MkTimeNode {

            /**
             * state_0_ holds bit 0 as the handler flag, bits 1 to 5 for the size conversion and
             * bit 6 for the raise node.
             */
            private static final InlineSupport.StateField STATE_0_MkTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * state_1_ is given entirely to the object-array getter, whose 31 bits (0 to 30) would
             * not fit next to the 7 bits already used in state_0_.
             */
            private static final InlineSupport.StateField STATE_1_MkTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_1_");
            private static final PyNumberAsSizeNode INLINED_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, MkTimeNodeGen.STATE_0_MkTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "asSizeNode__field2_", Node.class)));
            /**
             * The array getter's first reference field is typed Object rather than Node, which
             * matches the CompilationFinal Object field declared below.
             */
            private static final SequenceNodes.GetObjectArrayNode INLINED_GET_OBJECT_ARRAY_NODE_ = SequenceNodesFactory.GetObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceNodes.GetObjectArrayNode.class, MkTimeNodeGen.STATE_1_MkTimeNode_UPDATER.subUpdater(0, 31), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field1_", Object.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "getObjectArrayNode__field4_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, MkTimeNodeGen.STATE_0_MkTimeNode_UPDATER.subUpdater(6, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @CompilationFinal @UnsafeAccessedField private int state_1_;
            @Child @UnsafeAccessedField private Node asSizeNode__field1_;
            @Child @UnsafeAccessedField private Node asSizeNode__field2_;
            /**
             * CompilationFinal but not a Child, so whatever the array getter stores here is not
             * adopted into the node tree.
             */
            @CompilationFinal @UnsafeAccessedField private Object getObjectArrayNode__field1_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field2_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field3_;
            @Child @UnsafeAccessedField private Node getObjectArrayNode__field4_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private MkTimeNodeGen() {
            }

            /**
             * Both checks run on every call: the first value must be a PythonModule and the second
             * a PTuple. Anything else goes to specialization.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active mktime(VirtualFrame, PythonModule, PTuple, Node, PyNumberAsSizeNode, SequenceNodes.GetObjectArrayNode, PRaiseNode.Lazy) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        Node inliningTarget__ = this;
                        return TimeModuleBuiltins.MkTimeNode.mktime(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AS_SIZE_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Sets bit 0 and calls mktime, which returns a double. Types other than module plus
             * tuple throw UnsupportedSpecializationException.
             */
            private double executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_ = (PTuple) arg1Value;
                        inliningTarget__ = this;
                        // No helper nodes are created here, because all three helpers are inline
                        // and take their data from this node's fields.
                        state_0 |= 0b1 /* add-active mktime(VirtualFrame, PythonModule, PTuple, Node, PyNumberAsSizeNode, SequenceNodes.GetObjectArrayNode, PRaiseNode.Lazy) */;
                        state_0_ = state_0;
                        return TimeModuleBuiltins.MkTimeNode.mktime(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_AS_SIZE_NODE_, INLINED_GET_OBJECT_ARRAY_NODE_, INLINED_RAISE_NODE_);
                    }
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for ctime. Its node receives the module and a time value from the caller and is
     * created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.CTimeNode.class)
    public static final class CTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.CTimeNode> {

        private static final TimeModuleBuiltinsFactory.CTimeNodeFactory C_TIME_NODE_FACTORY_INSTANCE = new CTimeNodeFactory();

        private CTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.CTimeNode> getNodeClass() {
            return TimeModuleBuiltins.CTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.CTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.CTimeNode> getInstance() {
            return C_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.CTimeNode create() {
            return new TimeModuleBuiltinsFactory.CTimeNodeFactory.CTimeNodeGen();
        }

        /**
         * ctime node. It converts the time value through the inline ToLongTime (bits 1 to 5) and
         * builds its string with a cached FromJavaStringNode, calling CTimeNode's static
         * localtime.
         */
        @GeneratedBy(TimeModuleBuiltins.CTimeNode.class)
        public static final class CTimeNodeGen extends TimeModuleBuiltins.CTimeNode {

            private static final InlineSupport.StateField STATE_0_CTimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final TimeModuleBuiltins.ToLongTime INLINED_TO_LONG_TIME_ = TimeModuleBuiltinsFactory.ToLongTimeNodeGen.inline(InlineSupport.InlineTarget.create(TimeModuleBuiltins.ToLongTime.class, CTimeNodeGen.STATE_0_CTimeNode_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "toLongTime__field2_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node toLongTime__field1_;
            @Child @UnsafeAccessedField private Node toLongTime__field2_;

            @Child private TruffleString.FromJavaStringNode fromJavaStringNode_;

            private CTimeNodeGen() {
            }

            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                // The flag alone is not enough: the first value must be a PythonModule and the
                // cached string node must already be published.
                if ((state_0 & 0b1) != 0 /* is-active localtime(VirtualFrame, PythonModule, Object, Node, TimeModuleBuiltins.ToLongTime, TruffleString.FromJavaStringNode) */ && arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = this.fromJavaStringNode_;
                    if (fromJavaStringNode__ != null) {
                        Node inliningTarget__ = this;
                        return TimeModuleBuiltins.CTimeNode.localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, fromJavaStringNode__);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Any second value is accepted; only a first value that is not a PythonModule throws.
             * Each visit inserts a new FromJavaStringNode and overwrites the field.
             */
            private TruffleString executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    inliningTarget__ = this;
                    TruffleString.FromJavaStringNode fromJavaStringNode__ = (TruffleString.FromJavaStringNode) this.insert(TruffleString.FromJavaStringNode.create());
                    Objects.requireNonNull(fromJavaStringNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.fromJavaStringNode_ = fromJavaStringNode__;
                    state_0 |= 0b1 /* add-active localtime(VirtualFrame, PythonModule, Object, Node, TimeModuleBuiltins.ToLongTime, TruffleString.FromJavaStringNode) */;
                    state_0_ = state_0;
                    return TimeModuleBuiltins.CTimeNode.localtime(frameValue, arg0Value_, arg1Value, inliningTarget__, INLINED_TO_LONG_TIME_, fromJavaStringNode__);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }

    /**
     * Factory for asctime. Its node receives the module and an optional time tuple from the caller
     * and is created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
    public static final class ASCTimeNodeFactory implements NodeFactory<TimeModuleBuiltins.ASCTimeNode> {

        private static final TimeModuleBuiltinsFactory.ASCTimeNodeFactory A_S_C_TIME_NODE_FACTORY_INSTANCE = new ASCTimeNodeFactory();

        private ASCTimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.ASCTimeNode> getNodeClass() {
            return TimeModuleBuiltins.ASCTimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.ASCTimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.ASCTimeNode> getInstance() {
            return A_S_C_TIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.ASCTimeNode create() {
            return new TimeModuleBuiltinsFactory.ASCTimeNodeFactory.ASCTimeNodeGen();
        }

        /**
         * asctime node with three handlers: PNone, PTuple, and a fallback for every other
         * combination. The two specific handlers share one FromJavaStringNode, and the fallback
         * uses its own PRaiseNode.
         */
        @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
        public static final class ASCTimeNodeGen extends TimeModuleBuiltins.ASCTimeNode {

            /**
             * Updater over Localtime1Data's int: bits 0 to 23 for the array getter, bits 24 to 28
             * for the size conversion and bit 29 for the raise node, the same layout as strftime's
             * tuple handler.
             */
            private static final InlineSupport.StateField LOCALTIME1__A_S_C_TIME_NODE_LOCALTIME1_STATE_0_UPDATER = InlineSupport.StateField.create(Localtime1Data.lookup_(), "localtime1_state_0_");
            private static final SequenceStorageNodes.GetInternalObjectArrayNode INLINED_LOCALTIME1_GET_ARRAY_ = SequenceStorageNodesFactory.GetInternalObjectArrayNodeGen.inline(InlineSupport.InlineTarget.create(SequenceStorageNodes.GetInternalObjectArrayNode.class, ASCTimeNodeGen.LOCALTIME1__A_S_C_TIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(0, 24), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_getArray__field1_", Node.class), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_getArray__field2_", Node.class), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_getArray__field3_", Node.class)));
            private static final PyNumberAsSizeNode INLINED_LOCALTIME1_AS_SIZE_NODE_ = PyNumberAsSizeNodeGen.inline(InlineSupport.InlineTarget.create(PyNumberAsSizeNode.class, ASCTimeNodeGen.LOCALTIME1__A_S_C_TIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(24, 5), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_asSizeNode__field1_", Node.class), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_asSizeNode__field2_", Node.class)));
            private static final PRaiseNode.Lazy INLINED_LOCALTIME1_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, ASCTimeNodeGen.LOCALTIME1__A_S_C_TIME_NODE_LOCALTIME1_STATE_0_UPDATER.subUpdater(29, 1), InlineSupport.ReferenceField.create(Localtime1Data.lookup_(), "localtime1_raiseNode__field1_", Node.class)));

            /**
             * Bit 0 is the PNone handler, bit 1 the PTuple handler and bit 2 the fallback. No
             * helper stores bits here, so the field is plain and has no updater.
             */
            @CompilationFinal private int state_0_;
            /**
             * Shared string node, created by whichever of the PNone and PTuple handlers is
             * specialized first.
             */
            @Child private TruffleString.FromJavaStringNode js2ts;
            @Child private Localtime1Data localtime1_cache;
            @Child private PRaiseNode fallback_raiseNode_;

            private ASCTimeNodeGen() {
            }

            /**
             * Keeps a module call with PNone or a PTuple out of the fallback while the matching
             * specific handler is not yet installed. For example, after a first call whose second
             * value is a string installs the fallback (state 0b100), a call with a module and
             * PNone makes this return false, specialization sets bit 0 and the state becomes
             * 0b101.
             */
            private boolean fallbackGuard_(int state_0, Object arg0Value, Object arg1Value) {
                if ((arg0Value instanceof PythonModule)) {
                    if ((state_0 & 0b1) == 0 /* is-not-active localtime(PythonModule, PNone, TruffleString.FromJavaStringNode) */ && (arg1Value instanceof PNone)) {
                        return false;
                    }
                    if ((state_0 & 0b10) == 0 /* is-not-active localtime(VirtualFrame, PythonModule, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */ && (arg1Value instanceof PTuple)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * The outer test skips all checks while the state is 0. Otherwise the specific
             * handlers are tried first, and the fallback runs only if its guard allows it.
             */
            @Override
            public Object execute(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (state_0 != 0) {
                    if ((state_0 & 0b11) != 0 /* is-active localtime(PythonModule, PNone, TruffleString.FromJavaStringNode) || localtime(VirtualFrame, PythonModule, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */ && arg0Value instanceof PythonModule) {
                        PythonModule arg0Value_ = (PythonModule) arg0Value;
                        if ((state_0 & 0b1) != 0 /* is-active localtime(PythonModule, PNone, TruffleString.FromJavaStringNode) */ && arg1Value instanceof PNone) {
                            PNone arg1Value_ = (PNone) arg1Value;
                            TruffleString.FromJavaStringNode js2ts_ = this.js2ts;
                            if (js2ts_ != null) {
                                return TimeModuleBuiltins.ASCTimeNode.localtime(arg0Value_, arg1Value_, js2ts_);
                            }
                        }
                        if ((state_0 & 0b10) != 0 /* is-active localtime(VirtualFrame, PythonModule, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */ && arg1Value instanceof PTuple) {
                            PTuple arg1Value_ = (PTuple) arg1Value;
                            Localtime1Data s1_ = this.localtime1_cache;
                            if (s1_ != null) {
                                TruffleString.FromJavaStringNode js2ts_1 = this.js2ts;
                                if (js2ts_1 != null) {
                                    Node inliningTarget__ = s1_;
                                    return TimeModuleBuiltins.ASCTimeNode.localtime(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_LOCALTIME1_GET_ARRAY_, INLINED_LOCALTIME1_AS_SIZE_NODE_, js2ts_1, INLINED_LOCALTIME1_RAISE_NODE_);
                                }
                            }
                        }
                    }
                    // The fallback receives the raw values. Its guard returns true for a module
                    // with PNone or PTuple once that handler's flag is set, so such a call reaches
                    // the fallback only after the specific branch above did not return.
                    if ((state_0 & 0b100) != 0 /* is-active localtime(Object, Object, PRaiseNode) */) {
                        PRaiseNode raiseNode__ = this.fallback_raiseNode_;
                        if (raiseNode__ != null && fallbackGuard_(state_0, arg0Value, arg1Value)) {
                            return TimeModuleBuiltins.ASCTimeNode.localtime(arg0Value, arg1Value, raiseNode__);
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * Checks for a module with PNone, then a module with PTuple. Every other case installs
             * the fallback, so this method never throws an unsupported-specialization error.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if (arg0Value instanceof PythonModule) {
                    PythonModule arg0Value_ = (PythonModule) arg0Value;
                    if (arg1Value instanceof PNone) {
                        PNone arg1Value_ = (PNone) arg1Value;
                        TruffleString.FromJavaStringNode js2ts__shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_;
                        if (js2ts__shared != null) {
                            js2ts_ = js2ts__shared;
                        } else {
                            js2ts_ = this.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_ == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        // The field is published only while it is still null, keeping any string
                        // node already installed by the PTuple handler.
                        if (this.js2ts == null) {
                            VarHandle.storeStoreFence();
                            this.js2ts = js2ts_;
                        }
                        state_0 |= 0b1 /* add-active localtime(PythonModule, PNone, TruffleString.FromJavaStringNode) */;
                        state_0_ = state_0;
                        return TimeModuleBuiltins.ASCTimeNode.localtime(arg0Value_, arg1Value_, js2ts_);
                    }
                    Node inliningTarget__ = null;
                    if (arg1Value instanceof PTuple) {
                        PTuple arg1Value_1 = (PTuple) arg1Value;
                        Localtime1Data s1_ = this.insert(new Localtime1Data());
                        inliningTarget__ = s1_;
                        TruffleString.FromJavaStringNode js2ts_1_shared = this.js2ts;
                        TruffleString.FromJavaStringNode js2ts_1;
                        if (js2ts_1_shared != null) {
                            js2ts_1 = js2ts_1_shared;
                        } else {
                            // When the PNone handler has not run yet, the shared string node is
                            // created under the new data node, which adopts it.
                            js2ts_1 = s1_.insert((TruffleString.FromJavaStringNode.create()));
                            if (js2ts_1 == null) {
                                throw new IllegalStateException("A specialization returned a default value for a cached initializer. Default values are not supported for shared cached initializers because the default value is reserved for the uninitialized state.");
                            }
                        }
                        if (this.js2ts == null) {
                            this.js2ts = js2ts_1;
                        }
                        // One fence orders the shared-node store and the data node before the
                        // cache reference and bit 1 become visible.
                        VarHandle.storeStoreFence();
                        this.localtime1_cache = s1_;
                        state_0 |= 0b10 /* add-active localtime(VirtualFrame, PythonModule, PTuple, Node, SequenceStorageNodes.GetInternalObjectArrayNode, PyNumberAsSizeNode, TruffleString.FromJavaStringNode, PRaiseNode.Lazy) */;
                        state_0_ = state_0;
                        return TimeModuleBuiltins.ASCTimeNode.localtime(frameValue, arg0Value_, arg1Value_1, inliningTarget__, INLINED_LOCALTIME1_GET_ARRAY_, INLINED_LOCALTIME1_AS_SIZE_NODE_, js2ts_1, INLINED_LOCALTIME1_RAISE_NODE_);
                    }
                }
                // Reached for a first value that is not a module, or a second value that is
                // neither PNone nor PTuple. A new raise node is stored on each visit.
                PRaiseNode raiseNode__ = this.insert((PRaiseNode.create()));
                Objects.requireNonNull(raiseNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                VarHandle.storeStoreFence();
                this.fallback_raiseNode_ = raiseNode__;
                state_0 |= 0b100 /* add-active localtime(Object, Object, PRaiseNode) */;
                state_0_ = state_0;
                return TimeModuleBuiltins.ASCTimeNode.localtime(arg0Value, arg1Value, raiseNode__);
            }

            /**
             * Lazily allocated storage for the PTuple handler's inline helpers: one state int and
             * six reference fields, split three, two and one among the array getter, size
             * conversion and raise node.
             */
            @GeneratedBy(TimeModuleBuiltins.ASCTimeNode.class)
            @DenyReplace
            private static final class Localtime1Data extends Node implements DSLSupport.SpecializationDataNode {

                @CompilationFinal @UnsafeAccessedField private int localtime1_state_0_;
                @Child @UnsafeAccessedField private Node localtime1_getArray__field1_;
                @Child @UnsafeAccessedField private Node localtime1_getArray__field2_;
                @Child @UnsafeAccessedField private Node localtime1_getArray__field3_;
                @Child @UnsafeAccessedField private Node localtime1_asSizeNode__field1_;
                @Child @UnsafeAccessedField private Node localtime1_asSizeNode__field2_;
                @Child @UnsafeAccessedField private Node localtime1_raiseNode__field1_;

                Localtime1Data() {
                }

                private static Lookup lookup_() {
                    return MethodHandles.lookup();
                }
            }
        }
    }

    /**
     * Factory for get_clock_info. Its node receives one value, the clock name, from the caller and
     * is created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.GetClockInfoNode.class)
    public static final class GetClockInfoNodeFactory implements NodeFactory<TimeModuleBuiltins.GetClockInfoNode> {

        private static final TimeModuleBuiltinsFactory.GetClockInfoNodeFactory GET_CLOCK_INFO_NODE_FACTORY_INSTANCE = new GetClockInfoNodeFactory();

        private GetClockInfoNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.GetClockInfoNode> getNodeClass() {
            return TimeModuleBuiltins.GetClockInfoNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.GetClockInfoNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.GetClockInfoNode> getInstance() {
            return GET_CLOCK_INFO_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.GetClockInfoNode create() {
            return new TimeModuleBuiltinsFactory.GetClockInfoNodeFactory.GetClockInfoNodeGen();
        }

        /**
         * get_clock_info node with one handler for a TruffleString name. It caches an attribute
         * writer, a string comparison node and an object factory, and uses an inline lazy raise
         * node.
         */
        @GeneratedBy(TimeModuleBuiltins.GetClockInfoNode.class)
        public static final class GetClockInfoNodeGen extends TimeModuleBuiltins.GetClockInfoNode {

            /**
             * Bit 0 of state_0_ is the handler flag, and bit 1 belongs to the inline lazy raise
             * node.
             */
            private static final InlineSupport.StateField STATE_0_GetClockInfoNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            private static final PRaiseNode.Lazy INLINED_RAISE_NODE_ = PRaiseNodeGen.LazyNodeGen.inline(InlineSupport.InlineTarget.create(PRaiseNode.Lazy.class, GetClockInfoNodeGen.STATE_0_GetClockInfoNode_UPDATER.subUpdater(1, 1), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "raiseNode__field1_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child private WriteAttributeToPythonObjectNode writeAttrNode_;
            @Child private TruffleString.EqualNode equalNode_;
            @Child private PythonObjectFactory factory_;
            @Child @UnsafeAccessedField private Node raiseNode__field1_;

            private GetClockInfoNodeGen() {
            }

            /**
             * All three cached nodes must be non-null before the fast call. A set flag with any of
             * them still null sends the call to specialization.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active getClockInfo(TruffleString, Node, WriteAttributeToPythonObjectNode, TruffleString.EqualNode, PythonObjectFactory, PRaiseNode.Lazy) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    WriteAttributeToPythonObjectNode writeAttrNode__ = this.writeAttrNode_;
                    if (writeAttrNode__ != null) {
                        TruffleString.EqualNode equalNode__ = this.equalNode_;
                        if (equalNode__ != null) {
                            PythonObjectFactory factory__ = this.factory_;
                            if (factory__ != null) {
                                Node inliningTarget__ = this;
                                return TimeModuleBuiltins.GetClockInfoNode.getClockInfo(arg0Value_, inliningTarget__, writeAttrNode__, equalNode__, factory__, INLINED_RAISE_NODE_);
                            }
                        }
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(arg0Value);
            }

            /**
             * For a TruffleString name, it inserts and publishes the three cached nodes in turn,
             * each behind its own fence, then sets bit 0. A name of any other type throws
             * UnsupportedSpecializationException.
             */
            private Object executeAndSpecialize(Object arg0Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    inliningTarget__ = this;
                    WriteAttributeToPythonObjectNode writeAttrNode__ = (WriteAttributeToPythonObjectNode) this.insert(WriteAttributeToPythonObjectNode.create());
                    Objects.requireNonNull(writeAttrNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.writeAttrNode_ = writeAttrNode__;
                    TruffleString.EqualNode equalNode__ = (TruffleString.EqualNode) this.insert(TruffleString.EqualNode.create());
                    Objects.requireNonNull(equalNode__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.equalNode_ = equalNode__;
                    PythonObjectFactory factory__ = (PythonObjectFactory) this.insert(PythonObjectFactory.create());
                    Objects.requireNonNull(factory__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                    VarHandle.storeStoreFence();
                    this.factory_ = factory__;
                    state_0 |= 0b1 /* add-active getClockInfo(TruffleString, Node, WriteAttributeToPythonObjectNode, TruffleString.EqualNode, PythonObjectFactory, PRaiseNode.Lazy) */;
                    state_0_ = state_0;
                    return TimeModuleBuiltins.GetClockInfoNode.getClockInfo(arg0Value_, inliningTarget__, writeAttrNode__, equalNode__, factory__, INLINED_RAISE_NODE_);
                }
                throw new UnsupportedSpecializationException(this, null, arg0Value);
            }
        }
    }

    /**
     * Factory for strptime. Its node receives the input string and the format string from the
     * caller and is created without arguments.
     */
    @GeneratedBy(TimeModuleBuiltins.StrptimeNode.class)
    public static final class StrptimeNodeFactory implements NodeFactory<TimeModuleBuiltins.StrptimeNode> {

        private static final TimeModuleBuiltinsFactory.StrptimeNodeFactory STRPTIME_NODE_FACTORY_INSTANCE = new StrptimeNodeFactory();

        private StrptimeNodeFactory() {
        }

        @Override
        public Class<TimeModuleBuiltins.StrptimeNode> getNodeClass() {
            return TimeModuleBuiltins.StrptimeNode.class;
        }

        @Override
        public List<Class<? extends Node>> getExecutionSignature() {
            return List.of(Node.class, Node.class);
        }

        @Override
        public List<List<Class<?>>> getNodeSignatures() {
            return List.of(List.of());
        }

        @Override
        public TimeModuleBuiltins.StrptimeNode createNode(Object... arguments) {
            if (arguments.length == 0) {
                return create();
            }
            throw new IllegalArgumentException("Invalid create signature.");
        }

        public static NodeFactory<TimeModuleBuiltins.StrptimeNode> getInstance() {
            return STRPTIME_NODE_FACTORY_INSTANCE;
        }

        @NeverDefault
        public static TimeModuleBuiltins.StrptimeNode create() {
            return new TimeModuleBuiltinsFactory.StrptimeNodeFactory.StrptimeNodeGen();
        }

        /**
         * strptime node with one handler that needs two TruffleStrings. It passes an inline import
         * node and an inline method-call node to the strptime method of its base class.
         */
        @GeneratedBy(TimeModuleBuiltins.StrptimeNode.class)
        public static final class StrptimeNodeGen extends TimeModuleBuiltins.StrptimeNode {

            /**
             * Bit 0 of state_0_ is the handler flag, bits 1 to 16 belong to the import node and
             * bits 17 to 26 to the call node, 27 bits in all.
             */
            private static final InlineSupport.StateField STATE_0_StrptimeNode_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");
            /**
             * The import helper takes 13 reference fields of this node and the call helper takes
             * 11. They are declared below under matching names, and each helper reaches them only
             * through these accessors.
             */
            private static final PyImportImport INLINED_IMPORT_NODE_ = PyImportImportNodeGen.inline(InlineSupport.InlineTarget.create(PyImportImport.class, StrptimeNodeGen.STATE_0_StrptimeNode_UPDATER.subUpdater(1, 16), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field11_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field12_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "importNode__field13_", Node.class)));
            private static final PyObjectCallMethodObjArgs INLINED_CALL_NODE_ = PyObjectCallMethodObjArgsNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectCallMethodObjArgs.class, StrptimeNodeGen.STATE_0_StrptimeNode_UPDATER.subUpdater(17, 10), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field8_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field9_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field10_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "callNode__field11_", Node.class)));

            @CompilationFinal @UnsafeAccessedField private int state_0_;
            @Child @UnsafeAccessedField private Node importNode__field1_;
            @Child @UnsafeAccessedField private Node importNode__field2_;
            @Child @UnsafeAccessedField private Node importNode__field3_;
            @Child @UnsafeAccessedField private Node importNode__field4_;
            @Child @UnsafeAccessedField private Node importNode__field5_;
            @Child @UnsafeAccessedField private Node importNode__field6_;
            @Child @UnsafeAccessedField private Node importNode__field7_;
            @Child @UnsafeAccessedField private Node importNode__field8_;
            @Child @UnsafeAccessedField private Node importNode__field9_;
            @Child @UnsafeAccessedField private Node importNode__field10_;
            @Child @UnsafeAccessedField private Node importNode__field11_;
            @Child @UnsafeAccessedField private Node importNode__field12_;
            @Child @UnsafeAccessedField private Node importNode__field13_;
            @Child @UnsafeAccessedField private Node callNode__field1_;
            @Child @UnsafeAccessedField private Node callNode__field2_;
            @Child @UnsafeAccessedField private Node callNode__field3_;
            @Child @UnsafeAccessedField private Node callNode__field4_;
            @Child @UnsafeAccessedField private Node callNode__field5_;
            @Child @UnsafeAccessedField private Node callNode__field6_;
            @Child @UnsafeAccessedField private Node callNode__field7_;
            @Child @UnsafeAccessedField private Node callNode__field8_;
            @Child @UnsafeAccessedField private Node callNode__field9_;
            @Child @UnsafeAccessedField private Node callNode__field10_;
            @Child @UnsafeAccessedField private Node callNode__field11_;

            private StrptimeNodeGen() {
            }

            /**
             * Both values must be TruffleStrings on every call; any other type goes to
             * specialization, which then throws.
             */
            @Override
            protected Object executeWithoutClinic(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                if ((state_0 & 0b1) != 0 /* is-active strptime(VirtualFrame, TruffleString, TruffleString, Node, PyImportImport, PyObjectCallMethodObjArgs) */ && arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        Node inliningTarget__ = this;
                        return strptime(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IMPORT_NODE_, INLINED_CALL_NODE_);
                    }
                }
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(frameValue, arg0Value, arg1Value);
            }

            /**
             * No helper is created here, because both helpers are inline. Specializing only sets
             * bit 0 before running strptime.
             */
            private Object executeAndSpecialize(VirtualFrame frameValue, Object arg0Value, Object arg1Value) {
                int state_0 = state_0_;
                Node inliningTarget__ = null;
                if (arg0Value instanceof TruffleString) {
                    TruffleString arg0Value_ = (TruffleString) arg0Value;
                    if (arg1Value instanceof TruffleString) {
                        TruffleString arg1Value_ = (TruffleString) arg1Value;
                        inliningTarget__ = this;
                        state_0 |= 0b1 /* add-active strptime(VirtualFrame, TruffleString, TruffleString, Node, PyImportImport, PyObjectCallMethodObjArgs) */;
                        state_0_ = state_0;
                        return strptime(frameValue, arg0Value_, arg1Value_, inliningTarget__, INLINED_IMPORT_NODE_, INLINED_CALL_NODE_);
                    }
                }
                // Reached when either value is not a TruffleString. Both values are included for
                // the error report.
                throw new UnsupportedSpecializationException(this, null, arg0Value, arg1Value);
            }
        }
    }
}
