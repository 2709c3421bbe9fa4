/*
 * Makes a PyProcsWrapper.GetAttrWrapper executable through InteropLibrary by forwarding each
 * execute call to GetAttrWrapper.execute, together with the helper nodes that method expects. The
 * registered export hands out either a Cached library or an Uncached library. The Cached library
 * builds one ExecuteData child on its first call, holding the conversion and GIL nodes, and reuses
 * it on later calls. The Uncached library passes the shared uncached instances of the same helpers
 * on every call. The two inlined helpers are static and shared, so they keep their per-call-site
 * state in ExecuteData fields, and that ExecuteData must exist before either helper is used.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttr;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotGetAttrFactory;
import com.oracle.graal.python.runtime.GilNode;
import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.DSLSupport;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.VarHandle;
import java.util.Objects;

@GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
final class GetAttrWrapperGen {

    private GetAttrWrapperGen() {
    }

    static {
        // Runs when the class is loaded and ties GetAttrWrapper to this export, so InteropLibrary
        // lookups for that receiver class reach createCached or createUncached.
        LibraryExport.register(PyProcsWrapper.GetAttrWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.GetAttrWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            // The type check runs only when assertions are enabled; otherwise a wrong receiver
            // fails later at the cast in execute.
            assert receiver instanceof PyProcsWrapper.GetAttrWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.GetAttrWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * One static instance serves every Cached library. Its state is the 12 bits starting
             * at bit 0 of execute_state_0_ and the six callGetAttr reference fields, all read from
             * whichever ExecuteData is passed as the inlining target. The field names are looked
             * up reflectively, so renaming a field in ExecuteData breaks this initializer.
             */
            private static final TpSlotGetAttr.CallManagedSlotGetAttrNode INLINED_CALL_GET_ATTR = TpSlotGetAttrFactory.CallManagedSlotGetAttrNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotGetAttr.CallManagedSlotGetAttrNode.class,
                    ExecuteData.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER.subUpdater(0, 12),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field1_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field2_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field3_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field4_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field5_", Node.class),
                    InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "callGetAttr__field6_", Node.class)));

            /**
             * Keeps its state in the 25 bits starting at bit 0 of execute_state_1_ and in the four
             * transformExceptionToNativeNode fields, so it does not overlap the call helper, which
             * uses execute_state_0_.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(
                            CExtCommonNodes.TransformExceptionToNativeNode.class,
                            ExecuteData.EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER.subUpdater(0, 25),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field1_", Object[].class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field2_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field3_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup_(), "transformExceptionToNativeNode__field4_", Node.class)));

            /**
             * Bit 0 is set once executeCache has been built. Because the field is
             * compilation-final, compiled code treats it as a constant, so the slow path
             * invalidates compiled code before it changes the field.
             */
            @CompilerDirectives.CompilationFinal private int state;

            @Node.Child private ExecuteData executeCache;

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... arg) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                assert assertAdopted();

                PyProcsWrapper.GetAttrWrapper rcvr = (PyProcsWrapper.GetAttrWrapper) receiver;

                // Fast path: once bit 0 is set and the cache is present, the stored nodes are
                // reused and ExecuteData serves as the inlining target for the static helpers.
                int s = this.state;
                if ((s & 0b1) != 0) {
                    ExecuteData e = this.executeCache;
                    if (e != null) {
                        Node inliningTarget = e;
                        return rcvr.execute(arg, inliningTarget, e.toNativeNode, INLINED_CALL_GET_ATTR, e.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, e.gil);
                    }
                }

                // Slow path, reached on the first call. Compiled code is discarded because both
                // the child and the state are about to change.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                Node inliningTarget = null;
                // insert adopts ExecuteData as a child of this library, so the nodes inserted
                // under it have a parent and the inlined helpers have an adopted target.
                ExecuteData e = insert(new ExecuteData());
                inliningTarget = e;
                CApiTransitions.PythonToNativeNewRefNode toNativeNode_ = e.insert(CApiTransitions.PythonToNativeNewRefNode.create());
                // A null from create() would leave the cache unusable, so it fails at once with
                // this message instead of a later NullPointerException.
                Objects.requireNonNull(toNativeNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.toNativeNode = toNativeNode_;
                CApiTransitions.NativeToPythonNode toJavaNode_ = e.insert(CApiTransitions.NativeToPythonNode.create());
                Objects.requireNonNull(toJavaNode_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.toJavaNode = toJavaNode_;
                GilNode gil_ = e.insert(GilNode.create());
                Objects.requireNonNull(gil_, "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                e.gil = gil_;
                // Makes sure every field of e is written before e becomes visible through
                // executeCache, so a thread that reads the reference also sees the nodes it holds.
                VarHandle.storeStoreFence();
                this.executeCache = e;
                // The bit is set only after the cache is published, which means the fast-path
                // check can never find the bit set on a half-built cache.
                s |= 0b1;
                this.state = s;
                // The first call uses the freshly created locals, with the same argument order as
                // the fast path.
                return rcvr.execute(arg, inliningTarget, toNativeNode_, INLINED_CALL_GET_ATTR, toJavaNode_, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil_);
            }

            @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Field descriptors that let the static inlined helpers read and write the int
                 * state words of any ExecuteData instance.
                 */
                private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_0_UPDATER = InlineSupport.StateField.create(lookup_(), "execute_state_0_");
                private static final InlineSupport.StateField EXECUTE__EXECUTE_NODE__EXECUTE_STATE_1_UPDATER = InlineSupport.StateField.create(lookup_(), "execute_state_1_");
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_1_;
                @Node.Child CApiTransitions.PythonToNativeNewRefNode toNativeNode;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field4_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field5_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callGetAttr__field6_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * The element dimension is also compilation-final, so compiled code treats the
                 * entries of this array as constants.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Provides the private lookup that the field descriptors need to reach this
                 * class's private fields.
                 */
                private static MethodHandles.Lookup lookup_() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(PyProcsWrapper.GetAttrWrapper.class)
        @DenyReplace
        private static final class Uncached extends PyProcsWrapperGen.InteropLibraryExports.Uncached {

            protected Uncached(Object receiver) {
                super(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public boolean accepts(Object receiver) {
                return super.accepts(receiver);
            }

            @Override
            @CompilerDirectives.TruffleBoundary
            public Object execute(Object receiver, Object... arg) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";

                PyProcsWrapper.GetAttrWrapper rcvr = (PyProcsWrapper.GetAttrWrapper) receiver;
                return rcvr.execute(arg, this, CApiTransitions.PythonToNativeNewRefNode.getUncached(), TpSlotGetAttrFactory.CallManagedSlotGetAttrNodeGen.getUncached(),
                                CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
