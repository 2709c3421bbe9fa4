/*
 * Registers an InteropLibrary export for InquiryWrapper, so an interop execute is forwarded to the
 * wrapper's own execute method together with helper nodes. Those helpers are an inlined
 * CallSlotNbBoolNode, a native-to-Python conversion node, an inlined exception-to-native transform
 * and a GIL node. There is a single specialization with no argument-count test. The Cached variant
 * builds an ExecuteData child on its first call and reuses it afterwards. The Uncached variant
 * passes uncached helper instances on every call.
 */
package com.oracle.graal.python.builtins.objects.cext.capi;

import com.oracle.graal.python.builtins.objects.cext.capi.transitions.CApiTransitions;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodes;
import com.oracle.graal.python.builtins.objects.cext.common.CExtCommonNodesFactory;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiry;
import com.oracle.graal.python.builtins.objects.type.slots.TpSlotInquiryFactory;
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

@GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
final class InquiryWrapperGen {

    private InquiryWrapperGen() {
    }

    static {
        LibraryExport.register(PyProcsWrapper.InquiryWrapper.class, new InteropLibraryExports());
    }

    @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
    private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

        private InteropLibraryExports() {
            super(InteropLibrary.class, PyProcsWrapper.InquiryWrapper.class, false, false, 0);
        }

        @Override
        protected InteropLibrary createUncached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.InquiryWrapper;
            InteropLibrary uncached = new Uncached(receiver);
            return uncached;
        }

        @Override
        protected InteropLibrary createCached(Object receiver) {
            assert receiver instanceof PyProcsWrapper.InquiryWrapper;
            return new Cached(receiver);
        }

        @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
        private static final class Cached extends PyProcsWrapperGen.InteropLibraryExports.Cached {

            /**
             * Only bit 0b1 is ever set, once executeCache has been published; any nonzero value
             * therefore means the single case is in place.
             */
            @CompilerDirectives.CompilationFinal private int state;
            /**
             * Null until the first call; it is written only after its child fields are filled.
             */
            @Node.Child private ExecuteData executeCache;

            /**
             * Gives access to the int field execute_state_0_ inside ExecuteData, which both
             * inlined nodes slice for their state bits.
             */
            private static final InlineSupport.StateField EXECUTE_STATE_UPDATER = InlineSupport.StateField.create(ExecuteData.lookup(), "execute_state_0_");
            /**
             * Takes 4 state bits starting at offset 0 and three node fields of ExecuteData; the
             * strings must match the field names, since the fields are found through the lookup.
             */
            private static final TpSlotInquiry.CallSlotNbBoolNode INLINED_CALL_SLOT_NODE = TpSlotInquiryFactory.CallSlotNbBoolNodeGen.inline(InlineSupport.InlineTarget.create(TpSlotInquiry.CallSlotNbBoolNode.class, EXECUTE_STATE_UPDATER.subUpdater(0, 4), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field1_", Node.class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "callSlotNode__field3_", Node.class)));
            /**
             * Takes 25 state bits starting at offset 4, right after the slot node's slice, so bits
             * 0 through 28 are used; it also uses four reference fields.
             */
            private static final CExtCommonNodes.TransformExceptionToNativeNode INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE = CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.inline(InlineSupport.InlineTarget.create(CExtCommonNodes.TransformExceptionToNativeNode.class, EXECUTE_STATE_UPDATER.subUpdater(4, 25), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field1_", Object[].class),
                            InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field2_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(), "transformExceptionToNativeNode__field3_", Node.class), InlineSupport.ReferenceField.create(ExecuteData.lookup(),
                                            "transformExceptionToNativeNode__field4_", Node.class)));

            protected Cached(Object receiver) {
                super(receiver);
            }

            @Override
            public Object execute(Object receiver, Object... args) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                assert assertAdopted();
                PyProcsWrapper.InquiryWrapper inquiryWrapper = (PyProcsWrapper.InquiryWrapper) receiver;
                int state = this.state;
                if (state != 0) {
                    ExecuteData executeData = this.executeCache;
                    // The null check covers a state bit seen before the cache reference.
                    if (executeData != null) {
                        Node inliningTarget = executeData;
                        return inquiryWrapper.execute(args, inliningTarget, INLINED_CALL_SLOT_NODE, executeData.toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, executeData.gil);
                    }
                }
                // Reached only before the first specialization. It invalidates compiled code so
                // the new state is picked up, then specializes in the interpreter.
                CompilerDirectives.transferToInterpreterAndInvalidate();
                return executeAndSpecialize(inquiryWrapper, args);
            }

            /**
             * Worked trace: with state 0 the first call builds ExecuteData, sets state to 1 and
             * runs execute. Every later call takes the fast path, so this runs once per cached
             * library unless the cache is observed as null.
             */
            private Object executeAndSpecialize(PyProcsWrapper.InquiryWrapper inquiryWrapper, Object[] args) throws ArityException {
                int state = this.state;
                Node inliningTarget = null;
                // insert adopts the node so it can act as the inlining target for the inlined slot
                // and exception nodes.
                ExecuteData executeData = this.insert(new ExecuteData());
                inliningTarget = executeData;
                CApiTransitions.NativeToPythonNode toJavaNode = executeData.insert(CApiTransitions.NativeToPythonNode.create());
                // Cached helpers must be non-null; a null fails here with this message.
                Objects.requireNonNull(toJavaNode,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeData.toJavaNode = toJavaNode;
                GilNode gil = executeData.insert(GilNode.create());
                Objects.requireNonNull(gil,
                                "A specialization cache returned a default value. The cache initializer must never return a default value for this cache. Use @Cached(neverDefault=false) to allow default values for this cached value or make sure the cache initializer never returns the default value.");
                executeData.gil = gil;
                // Makes the child-field writes visible before the publishing write of
                // executeCache, so a reader that sees the reference sees a filled node.
                VarHandle.storeStoreFence();
                this.executeCache = executeData;
                // Set after publishing, in the same order the fast path relies on.
                state = state | 0b1;
                this.state = state;
                return inquiryWrapper.execute(args, inliningTarget, INLINED_CALL_SLOT_NODE, toJavaNode, INLINED_TRANSFORM_EXCEPTION_TO_NATIVE_NODE, gil);
            }

            @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
            @DenyReplace
            private static final class ExecuteData extends Node implements DSLSupport.SpecializationDataNode {

                /**
                 * Shared state storage: bits 0-3 for the slot node and 4-28 for the exception
                 * transform.
                 */
                @CompilerDirectives.CompilationFinal @InlineSupport.UnsafeAccessedField private int execute_state_0_;

                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node callSlotNode__field3_;
                @Node.Child CApiTransitions.NativeToPythonNode toJavaNode;
                /**
                 * dimensions = 1 makes the array elements compilation-final as well as the
                 * reference.
                 */
                @CompilerDirectives.CompilationFinal(dimensions = 1) @InlineSupport.UnsafeAccessedField private Object[] transformExceptionToNativeNode__field1_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field2_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field3_;
                @Node.Child @InlineSupport.UnsafeAccessedField private Node transformExceptionToNativeNode__field4_;
                @Node.Child GilNode gil;

                ExecuteData() {
                }

                /**
                 * Private-access lookup that lets the field updaters reach the private fields
                 * above.
                 */
                private static MethodHandles.Lookup lookup() {
                    return MethodHandles.lookup();
                }

            }
        }

        @GeneratedBy(PyProcsWrapper.InquiryWrapper.class)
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
            public Object execute(Object receiver, Object... args) throws ArityException {
                assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
                PyProcsWrapper.InquiryWrapper inquiryWrapper = (PyProcsWrapper.InquiryWrapper) receiver;
                // this acts as the inlining target, and each helper is the shared uncached
                // instance.
                return inquiryWrapper.execute(args, this, TpSlotInquiryFactory.CallSlotNbBoolNodeGen.getUncached(), CApiTransitions.NativeToPythonNode.getUncached(), CExtCommonNodesFactory.TransformExceptionToNativeNodeGen.getUncached(), GilNode.getUncached());
            }
        }
    }
}
