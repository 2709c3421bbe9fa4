/*
 * Returns the dictionary of a thread-local object by calling
 * ThreadLocalNodes.GetThreadLocalDict.get with helper nodes that are created lazily. On the first
 * execute, bit 0 of state_0_ is clear, so control drops to the interpreter. executeAndSpecialize
 * then creates and adopts a PythonObjectFactory and a CallNode, publishes them, and sets bit 0.
 * Later calls take the fast path, passing those two children, this node as the inlining target,
 * and the shared inlined attribute lookup, whose own state sits in higher bits of the same int
 * field.
 */
package com.oracle.graal.python.builtins.objects.thread;

import com.oracle.graal.python.builtins.objects.dict.PDict;
import com.oracle.graal.python.lib.PyObjectLookupAttr;
import com.oracle.graal.python.lib.PyObjectLookupAttrNodeGen;
import com.oracle.graal.python.nodes.call.CallNode;
import com.oracle.graal.python.runtime.object.PythonObjectFactory;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.dsl.NeverDefault;
import com.oracle.truffle.api.frame.VirtualFrame;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(ThreadLocalNodes.class)
public final class ThreadLocalNodesFactory {

    @GeneratedBy(ThreadLocalNodes.GetThreadLocalDict.class)
    public static final class GetThreadLocalDictNodeGen extends ThreadLocalNodes.GetThreadLocalDict {

        /**
         * Handle over the single state_0_ int, so this node's own flag and the inlined lookup's
         * state are read and written through one field.
         */
        private static final InlineSupport.StateField STATE_0_GetThreadLocalDict_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

        // The inlined attribute lookup keeps its state in bits 1..5 of state_0_ and its nodes in lookup__field1_..8_.
        private static final PyObjectLookupAttr INLINED_LOOKUP_ = PyObjectLookupAttrNodeGen.inline(InlineSupport.InlineTarget.create(PyObjectLookupAttr.class, STATE_0_GetThreadLocalDict_UPDATER.subUpdater(1, 5), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field1_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field2_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field3_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field4_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field5_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field6_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field7_", Node.class), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "lookup__field8_", Node.class)));

        /**
         * Bit 0 is set only after factory_ and callNode_ have both been stored, so a caller that
         * sees it set can expect both children to be present.
         */
        @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int state_0_;

        @Child private PythonObjectFactory factory_;

        /**
         * Eight child slots filled by the inlined lookup through the reference fields above; this
         * class never reads or writes them directly.
         */
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field1_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field2_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field3_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field4_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field5_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field6_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field7_;
        @Child @InlineSupport.UnsafeAccessedField private Node lookup__field8_;
        @Child private CallNode callNode_;

        private GetThreadLocalDictNodeGen() {
        }

        @Override
        public PDict execute(VirtualFrame frameValue, PThreadLocal threadLocalObject) {
            // Fast path: it needs bit 0 set and both cached children non-null; any miss falls
            // through to respecialization.
            int state = this.state_0_;
            if ((state & 0b1) != 0 /* is-active get(VirtualFrame, PThreadLocal, Node, PythonObjectFactory, PyObjectLookupAttr, CallNode) */) {
                PythonObjectFactory factoryValue = this.factory_;
                if (factoryValue != null) {
                    CallNode callNodeValue__ = this.callNode_;
                    if (callNodeValue__ != null) {
                        // This instance is the inlining target because the inlined lookup keeps
                        // its state and child nodes in fields of this node.
                        Node inliningTargetValue = this;
                        return get(frameValue, threadLocalObject, inliningTargetValue, factoryValue, INLINED_LOOKUP_, callNodeValue__);
                    }
                }
            }
            // Invalidates compiled code before the state changes, so compiled code never keeps
            // running on an outdated view of state_0_.
            CompilerDirectives.transferToInterpreterAndInvalidate();
            return executeAndSpecialize(frameValue, threadLocalObject);
        }

        private PDict executeAndSpecialize(VirtualFrame frameValue, PThreadLocal threadLocalObject) {
            int state = this.state_0_;
            Node inliningTargetValue = null;
            inliningTargetValue = this;
            // insert adopts the new factory as a child of this node before it is used.
            PythonObjectFactory factoryValue = this.insert(PythonObjectFactory.create());
            Objects.requireNonNull(factoryValue, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            // The fence orders construction of the child before it is stored in the field, so a
            // thread that reads a non-null factory_ sees a fully built node.
            VarHandle.storeStoreFence();
            this.factory_ = factoryValue;
            CallNode callNodeValue__ = this.insert(CallNode.create());
            Objects.requireNonNull(callNodeValue__, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
            VarHandle.storeStoreFence();
            this.callNode_ = callNodeValue__;
            // Each pass through here installs fresh children instead of reusing earlier ones, and
            // bit 0 is set only after both have been stored.
            state |= 0b1 /* add-active get(VirtualFrame, PThreadLocal, Node, PythonObjectFactory, PyObjectLookupAttr, CallNode) */;
            this.state_0_ = state;
            return get(frameValue, threadLocalObject, inliningTargetValue, factoryValue, INLINED_LOOKUP_, callNodeValue__);
        }

        /**
         * Each call returns a new node with state 0, so its first execute always specializes.
         */
        @NeverDefault
        public static ThreadLocalNodes.GetThreadLocalDict create() {
            return new GetThreadLocalDictNodeGen();
        }

    }

}
